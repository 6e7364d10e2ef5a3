/*
 * Shows a modal about window over the parent shell and blocks until it is disposed. Construction
 * fixes the parent, the modal shell and the Display; show() fills the shell in a one-column grid,
 * packs and opens it, then pumps events until the OK button's CloseListener disposes aboutShell.
 */
package nordeRix;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public final class AboutDialog extends Dialog {
    /**
     * Field initializers run after super(parent, ...) returns, so getParent() already holds the
     * passed shell; aboutShell and display rely on this declaration order.
     */
    private Shell parent = this.getParent(); // Parent window
    Shell aboutShell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM); // About Nipper window
    private Display display = parent.getDisplay(); // The Display

    
    public AboutDialog(Shell parent, int style) {
        // The style argument is ignored; Dialog always receives SWT.NONE.
        super(parent, SWT.NONE);
    }

    public final void show() {
    	
    	Point parentSize = parent.getSize();
    	this.aboutShell.setSize(parentSize.x / 2, parentSize.y / 2);
    	Point parentLocation = parent.getLocation();
    	// Places the top-left corner a third of the way into the parent: a 900x600 parent at
    	// (100,50) gives (400,250). The half-size set above is later replaced by pack().
    	int x = parentLocation.x + (parentSize.x / 3);
    	int y = parentLocation.y + (parentSize.y / 3);
    
		this.aboutShell.setText("About Nipper");
		this.aboutShell.setLocation(x, y);
		
		GridLayout gridLayout = new GridLayout(1, false);
		this.aboutShell.setLayout(gridLayout);
		
		Label aboutLabel = new Label(this.aboutShell, SWT.CENTER);
		aboutLabel.setText("Project Etal Nipper, Version 0.4.1");
		GridData aboutData = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		aboutLabel.setLayoutData(aboutData);
		
		Label authorLabel = new Label(this.aboutShell, SWT.CENTER);
		authorLabel.setText("Written by examplecoder");
		GridData authorData = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		authorLabel.setLayoutData(authorData);
		
		final Text licenseAgreementText = new Text(
				this.aboutShell,
                SWT.LEFT
                | SWT.BORDER
                | SWT.WRAP
                | SWT.READ_ONLY);
		GridData licenseAgreementData = new GridData(SWT.FILL, SWT.CENTER, true, true, 1, 1);
		// With SWT.WRAP, this width hint lets the license text wrap instead of widening the
		// window.
		licenseAgreementData.widthHint = 300;
		
		licenseAgreementText.setText("Licensing:\r\nThis software is free for non-commercial use."
				+ " Both commercial use and redistribution are prohibited.");
		licenseAgreementText.setLayoutData(licenseAgreementData);
		
		Button closeButton = new Button(this.aboutShell, SWT.PUSH);
		closeButton.setText("OK");

		closeButton.addSelectionListener(new CloseListener(this));
		GridData closeData = new GridData(SWT.CENTER, SWT.BOTTOM, true, true, 1, 1);
		closeButton.setLayoutData(closeData);
		closeButton.setFocus();
		
		
        this.aboutShell.pack();
        this.aboutShell.open();
        
        // Keeps show() from returning until the shell is disposed.
        while (!this.aboutShell.isDisposed()) {
            if (!this.display.readAndDispatch())
                 this.display.sleep();
        }
    }
    
}
