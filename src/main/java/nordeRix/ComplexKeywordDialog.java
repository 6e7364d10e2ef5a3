/*
 * Shows the saved keywords in a single-selection list. New, Edit and Delete buttons change the
 * list, and OK and Cancel buttons end the dialog. open() builds the widgets, loads the entries
 * through KeywordEntry.loadKeywords, stores each value as widget data keyed by its keyword, and
 * then runs an event loop until the shell is disposed. The listeners are handed this dialog and
 * work directly on its package-visible shell and keywordList fields. OkListener reads the items
 * back in list order, saves them and disposes the shell, while Cancel disposes it without saving.
 */
package nordeRix;

import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

/**<p>Allows editing complex keywords.*/

public final class ComplexKeywordDialog extends Dialog
{
   /**
    * Field initializers run after the super constructor returns, so getParent() already gives the
    * parent shell here; shell and display below rely on this field being declared first.
    */
   private Shell parentShell = getParent();
   /**
    * Created with the object rather than in open(), as a child of the parent with only title bar
    * and border trim.
    */
   Shell         shell       = new Shell(parentShell, SWT.DIALOG_TRIM);

   private Display   display = parentShell.getDisplay();

   /**
    * Stays null until open() builds it; the button listeners are attached after that, so they
    * always see it set.
    */
   List keywordList;

   /**<p>Constructor. Pretty simple. Constructs a ComplexKeywordDialog.
    * @param parent - the parent Shell.
    * @param style - the style of the dialog (not used)*/
   public ComplexKeywordDialog(Shell parent, int style)
   {
      // The style argument is ignored, and SWT.NONE is always passed on.
      super(parent, SWT.NONE);
   }

   /** Opens the ComplexKeywordDialog. This sets up the ComplexKeywordDialog's interface and listeners, etc.
    * @return always null.*/
   public final Object open()
   {
      Point parentsize = parentShell.getSize();
      // Two thirds of the parent's size in each direction, so a 900x600 parent gives a 600x400
      // dialog.
      int   width      = (2*parentsize.x) / 3;
      int   height     = (2*parentsize.y) / 3;

      shell.setSize(width, height);

      int shellLocationX, shellLocationY;
      // Offsetting by one sixth centres the dialog: a 900x600 parent at (100,50) puts it at
      // (250,150), leaving 150 pixels on the left and right.
      shellLocationX = parentShell.getLocation().x + parentsize.x / 6;
      shellLocationY = parentShell.getLocation().y + parentsize.y / 6;
      shell.setLocation(shellLocationX, shellLocationY);
      shell.setLayout(new FillLayout(SWT.VERTICAL));
      shell.setText("Edit Complex Keywords...");

      Composite mainPanel = new Composite(shell, SWT.BORDER);
      mainPanel.setLayout(new GridLayout(1, false));

      Group keywordGroup = new Group(mainPanel, SWT.NONE);
      keywordGroup.setLayout(new GridLayout(2, false));
      keywordGroup.setText("Complex Keywords");
      keywordGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

      // Create our list.
      Composite listPanel = new Composite(keywordGroup, SWT.NONE);
      listPanel.setLayout(new GridLayout(1, false));
      listPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

      // SWT.SINGLE allows at most one selected item, so the getSelectionIndex() calls made by Edit
      // and Delete name exactly one item, or return -1 when none is selected.
      keywordList = new List(listPanel, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
      keywordList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

      // Create button area.
      Composite buttonPanel = new Composite(keywordGroup, SWT.NONE);
      buttonPanel.setLayout(new GridLayout(1, false));
      buttonPanel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));

      Button newButton = new Button(buttonPanel, SWT.PUSH);
      newButton.setText("New");
      newButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
      newButton.addSelectionListener(new NewListener(this));

      Button editButton = new Button(buttonPanel, SWT.PUSH);
      editButton.setText("Edit");
      editButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
      editButton.addSelectionListener(new EditListener(this));

      Button deleteButton = new Button(buttonPanel, SWT.PUSH);
      deleteButton.setText("Delete");
      deleteButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
      deleteButton.addSelectionListener(new ComplexKeywordDeleteListener(this));


      // Create ok/cancel button area.
      Composite okCancelPanel = new Composite(mainPanel, SWT.NONE);
      okCancelPanel.setLayout(new GridLayout(2, false));
      okCancelPanel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

      Button okButton = new Button(okCancelPanel, SWT.PUSH);
      okButton.setText("OK");
      okButton.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, true, true, 1, 1));
      okButton.addSelectionListener(new OkListener(this));

      Button cancelButton = new Button(okCancelPanel, SWT.PUSH);
      cancelButton.setText("Cancel");
      cancelButton.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, true, true, 1, 1));
      cancelButton.addSelectionListener(new ComplexKeywordCancelListener(this));

      // Fill the list with the saved keywords.
      Iterator itr = KeywordEntry.loadKeywords(shell).iterator();
      while (itr.hasNext())
      {
         KeywordEntry keywordEntry = (KeywordEntry) itr.next();

         keywordList.add(keywordEntry.keyword);
         // The value is kept as widget data under the keyword string and is looked up again by
         // keyword, so two items with the same keyword would share whichever value was set last.
         keywordList.setData(keywordEntry.keyword, keywordEntry.value);
      }

      shell.open();

      // Dialog input loop.
      while (! shell.isDisposed())
      {
         // readAndDispatch() returns false once the event queue is empty, and sleep() then blocks
         // until the next event arrives instead of spinning.
         if (!display.readAndDispatch())
         {
            display.sleep();
         }
      }

      // Results are saved by OkListener rather than returned, so the caller always gets null.
      return null;
   }
}
