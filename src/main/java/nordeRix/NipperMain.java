/*
 * Starts the application by building the main window, its File, Edit and Help menus and a hidden
 * editor panel, then running the event loop inside the constructor. Each menu item gets a listener
 * that receives this instance. The static fields hold the current file name, the current directory
 * and a modified flag, shared through the static setters.
 */
package nordeRix;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

public class  NipperMain {
	
	/**
	 * Read once when the class is loaded and used as the starting current directory.
	 */
	final static String userDirectory = System.getProperty("user.dir");
	// Eigenschaften
	Display  display;
	Shell    shell;
  
	private Menu     menuBar, fileMenu, editMenu, helpMenu;  
	private MenuItem fileMenuItem, editMenuItem, helpMenuItem;
	private MenuItem  newItem, exitItem, openItem, editKeywordsItem;
	MenuItem  saveItem, saveAsItem;
	private MenuItem  aboutItem;
	
	ArrayList entries = new ArrayList();
	NipEditorPanel editorPanel;
	static String currentFileName = "";
	static String currentDirectory = "";
	static Boolean modified = false;
	public NipperMain() 
	{
		currentDirectory = userDirectory;
		display = new Display();
		// The window takes 5/9 of the screen width and 6/9 of its height. For a 1920x1080 screen
		// that is 1066x720.
		int h = display.getBounds().height;
		int w = display.getBounds().width;
		int sch = (h*6)/9;
		int scw = (5*w)/9;
		shell = new Shell(display);
		shell.setText("Nipper");
		shell.setSize(scw,sch);
		// Centres the window: on the same screen it is placed at (427,180).
		shell.setLocation(w/2-scw/2,h/2-sch/2);
		shell.setLayout(new FillLayout());
		
		// === Menüleiste ======================================
		menuBar = new Menu(shell, SWT.BAR);
		
		// === 1. Eintrag ======================================
		fileMenuItem = new MenuItem(menuBar, SWT.CASCADE);
		fileMenuItem.setText("&File");
		
		fileMenu = new Menu(shell, SWT.DROP_DOWN);
		fileMenuItem.setMenu(fileMenu);
		newItem = new MenuItem(fileMenu, SWT.PUSH);
		newItem.setText("&New\tCTRL+N");
		newItem.setAccelerator(SWT.CTRL+'N');
		openItem = new MenuItem(fileMenu, SWT.PUSH);
		openItem.setText("&Open\tCTRL+O");
		openItem.setAccelerator(SWT.CTRL+'O');
		new MenuItem(fileMenu, SWT.SEPARATOR);
		saveItem = new MenuItem(fileMenu, SWT.PUSH);
		saveItem.setText("&Save\tCTRL+S");
		saveItem.setAccelerator(SWT.CTRL+'S');
		saveAsItem = new MenuItem(fileMenu, SWT.PUSH);
		saveAsItem.setText("Save &As\tCTRL+A");
		saveAsItem.setAccelerator(SWT.CTRL+'A');
		new MenuItem(fileMenu, SWT.SEPARATOR);
		exitItem = new MenuItem(fileMenu, SWT.PUSH);
		exitItem.setText("E&xit\tCTRL+X");
		exitItem.setAccelerator(SWT.CTRL+'X');
		
		// === 2. Eintrag ======================================
		editMenuItem = new MenuItem(menuBar, SWT.CASCADE);
		editMenuItem.setText("&Edit");
		
		editMenu = new Menu(shell, SWT.DROP_DOWN);
		editMenuItem.setMenu(editMenu);
		editKeywordsItem = new MenuItem(editMenu, SWT.PUSH);
		editKeywordsItem.setText("Edit Complex &Keywords");
		
		// === 3. Eintrag ======================================
		helpMenuItem = new MenuItem(menuBar, SWT.CASCADE);
		helpMenuItem.setText("&Help");
		
		helpMenu = new Menu(shell, SWT.DROP_DOWN);
		helpMenuItem.setMenu(helpMenu); 
		aboutItem = new MenuItem(helpMenu, SWT.PUSH);
		aboutItem.setText("&About");
		
		
		// === Listener ========================================
		exitItem.addSelectionListener(new ExitListener(this));
		newItem.addSelectionListener(new NewFileListener(this));
		openItem.addSelectionListener(new OpenFileListener(this));		
		saveItem.addSelectionListener(new SaveListener(this));
		saveAsItem.addSelectionListener(new SaveAsListener(this));
		editKeywordsItem.addSelectionListener(new EditKeywordsListener(this));
		aboutItem.addSelectionListener(new ShowAboutListener(this));
	
		// === Defaults ========================================
		saveItem.setEnabled(false);
		saveAsItem.setEnabled(false);
		
		// Zuweisen zum Hauptfenster
		shell.setMenuBar(menuBar);
		
		// Editor-Panel, zunächst unsichtbar
		editorPanel = new NipEditorPanel(shell);
		// The panel is created now but stays hidden until something makes it visible.
		editorPanel.setVisible(false);		
		
	
		shell.open();

		// The constructor blocks here until the main shell is disposed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep(); }
		// Runs only after the loop ends, so the display is released once the main window is
		// closed.
		display.dispose(); 
	}
	
	public static void main(String args[])
	{
		// All setup and the event loop run in the constructor, so main returns only when the
		// application ends.
		new NipperMain();
	}
  
  /**
   * Sets the shared flag, which is static and so applies to the whole application rather than to
   * one instance.
   */
  public static void markModified()
  {
	  modified = true;
  }
  public static void clearModified()
  {
	  modified = false;
  }
  
  public static void setCurrentDirectory(String dir)
  {
	  currentDirectory = dir;
  }

  public static void setCurrentFileName(String fileName)
  {
	  currentFileName = fileName;
  }
}
