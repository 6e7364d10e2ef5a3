package nordeRix;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * The main window's editor panel, built as NipperMain builds it, with a .nip file opened and saved
 * as File > Open and File > Save do; and the means to use its widgets as a user would, through
 * their listeners. Dialogs run their own loop, so a test answers one with {@link #when} before it
 * opens.
 */
public abstract class EditorFixture {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Display display;
	Shell shell;
	NipEditorPanel panel;
	ArrayList entries;
	File file;

	@Before
	public void openWindow() {
		display = new Display();
		shell = new Shell(display);
		shell.setText("Nipper");
		shell.setSize(1000, 700);
		shell.setLayout(new FillLayout());
		panel = new NipEditorPanel(shell);
		shell.open();
	}

	@After
	public void closeWindow() {
		display.dispose();
	}

	void load(String... lines) throws IOException {
		file = folder.newFile("test.nip");
		Files.write(file.toPath(), Arrays.asList(lines));
		reopen();
	}

	void reopen() {
		entries = KeywordEntry.loadPhrases(file.getPath(), shell);
		panel.setEntries(entries);
	}

	List<String> save() throws IOException {
		KeywordEntry.savePhrases(shell, file.getPath(), entries);
		return Files.readAllLines(file.toPath());
	}

	void select(String label) {
		select(panel, label);
	}

	/** Context menu of the tree, opened on the selected entry. */
	void menu(String text) {
		panel.treeMenu.notifyListeners(SWT.Show, new Event());
		click(item(panel.treeMenu, text));
	}

	/** The tree as text: each top-level label with its children's labels in braces. */
	String outline() {
		StringBuilder text = new StringBuilder();
		for (TreeItem top : ((Tree) panel.getChildren()[0]).getItems()) {
			text.append(top.getText()).append("{");
			for (TreeItem child : top.getItems())
				text.append(child.getText()).append(";");
			text.append("} ");
		}
		return text.toString().trim();
	}

	static void select(NipEditorPanel panel, String label) {
		Tree tree = (Tree) panel.getChildren()[0];
		for (TreeItem top : tree.getItems()) {
			ArrayList<TreeItem> items = new ArrayList<>(Arrays.asList(top.getItems()));
			items.add(0, top);
			for (TreeItem item : items) {
				if (item.getText().equals(label)) {
					tree.setSelection(item);
					Event event = new Event();
					event.item = item;
					tree.notifyListeners(SWT.Selection, event);
					return;
				}
			}
		}
		fail("no tree item " + label);
	}

	static MenuItem item(Menu menu, String text) {
		for (MenuItem item : menu.getItems())
			if (item.getText().replace("&", "").startsWith(text))
				return item;
		throw new AssertionError("no menu item " + text);
	}

	static void click(Widget widget) {
		if (widget instanceof Control ? !((Control) widget).getEnabled() : !((MenuItem) widget).getEnabled())
			fail(widget + " is disabled");
		widget.notifyListeners(SWT.Selection, new Event());
	}

	/** Selects the item in the list as a click on it does. */
	static void choose(org.eclipse.swt.widgets.List list, String item) {
		if (list.indexOf(item) < 0)
			fail(item + " is not listed");
		list.setSelection(new String[] { item });
		click(list);
	}

	static Button button(Composite parent, String text) {
		return (Button) find(parent, Button.class, text, new int[] { 0 });
	}

	/** The index-th control of the type, in the order the window was built. */
	static <T extends Control> T nth(Composite parent, Class<T> type, int index) {
		return type.cast(find(parent, type, null, new int[] { index }));
	}

	private static Control find(Composite parent, Class<?> type, String text, int[] skip) {
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child) && (text == null || ((Button) child).getText().equals(text)) && skip[0]-- == 0)
				return child;
			if (child instanceof Composite) {
				Control found = find((Composite) child, type, text, skip);
				if (found != null)
					return found;
			}
		}
		if (parent instanceof Shell && skip[0] >= 0)
			fail("no " + type.getSimpleName() + " " + (text == null ? "" : text));
		return null;
	}

	/** All label and text contents of the window. */
	static String texts(Composite parent) {
		StringBuilder text = new StringBuilder();
		for (Control child : parent.getChildren()) {
			if (child instanceof Label)
				text.append(((Label) child).getText()).append("\n");
			if (child instanceof Text)
				text.append(((Text) child).getText()).append("\n");
			if (child instanceof Composite)
				text.append(texts((Composite) child));
		}
		return text.toString().replace("\r", "");
	}

	/** Once a window with this title shows, runs the action on it, from the loop that waits. */
	static void when(String title, Consumer<Shell> action) {
		Display display = Display.getCurrent();
		display.timerExec(20, () -> {
			for (Shell shell : display.getShells()) {
				if (shell.isVisible() && shell.getText().equals(title)) {
					action.accept(shell);
					return;
				}
			}
			when(title, action);
		});
	}
}
