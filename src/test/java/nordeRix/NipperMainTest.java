/*
 * Runs the whole program in the test thread and drives its window to check the menu bar, the About
 * box, and the save prompt on Exit, New and Open. The NipperMain constructor blocks until the
 * window closes, so start queues the steps from a helper thread. Each prompt's answer is
 * registered before the menu click that shows it.
 */
package nordeRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NipperMainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Starts the program and runs the steps in its window once it shows. */
	static void start(Consumer<Shell> steps) {
		Thread ui = Thread.currentThread();
		// The modified flag and the file name are static, so each run resets them to start
		// unchanged and with no file.
		NipperMain.clearModified();
		NipperMain.setCurrentFileName("");
		new Thread(() -> {
			while (true) {
				try {
					// findDisplay gives null until the constructor makes the display, so the loop
					// retries until the steps are queued on it.
					Display.findDisplay(ui).asyncExec(() -> EditorFixture.when("Nipper", steps));
					return;
				} catch (RuntimeException notReady) {
					// The display is not made, or not set up, yet.
					Thread.yield();
				}
			}
		}).start();
		try {
			new NipperMain();
		} finally {
			// Disposing the display lets the next start make a new display on this same thread.
			Display display = Display.findDisplay(ui);
			if (display != null)
				display.dispose();
		}
	}

	static void menu(Shell main, String menu, String item) {
		// Finds the top menu, then the item in its drop-down, each by text prefix with & removed.
		EditorFixture.click(EditorFixture.item(EditorFixture.item(main.getMenuBar(), menu).getMenu(), item));
	}

	static void answer(String button) {
		EditorFixture.when("Save changes?", dialog -> EditorFixture.click(EditorFixture.button(dialog, button)));
	}

	/** Gives the open list a file name, as Open does, and clicks its entry, which marks it changed. */
	static void change(Shell main, File file) {
		NipperMain.setCurrentFileName(file.getPath());
		EditorFixture.select((NipEditorPanel) main.getChildren()[0], "New Section Header");
	}

	@Test
	public void startsWithMenusShowsAboutAndExitsWhenUnchanged() {
		String[] about = new String[1];
		start(main -> {
			String menus = "";
			for (MenuItem item : main.getMenuBar().getItems())
				menus += item.getText() + " ";
			assertEquals("&File &Edit &Help ", menus);
			EditorFixture.when("About Nipper", dialog -> {
				about[0] = EditorFixture.texts(dialog);
				EditorFixture.click(EditorFixture.button(dialog, "OK"));
			});
			menu(main, "Help", "About");
			menu(main, "File", "Exit");
		});
		assertTrue(about[0], about[0].contains("Version 0.4.1"));
	}

	@Test
	public void changesAreConfirmedBeforeExitNewAndOpen() throws Exception {
		File file = new File(folder.getRoot(), "saved.nip");
		start(main -> {
			menu(main, "File", "New");
			change(main, file);
			answer("Cancel");
			menu(main, "File", "Exit");
			answer("Cancel");
			menu(main, "File", "Open");
			answer("No");
			menu(main, "File", "New");
			assertFalse(main.isDisposed());
			assertEquals("", NipperMain.currentFileName);
			assertFalse(file.exists());
			change(main, file);
			// Yes saves to the name set by change before the program exits, so the file then holds
			// the single header line.
			answer("Yes");
			menu(main, "File", "Exit");
		});
		assertArrayEquals("// New Section Header\r\n".getBytes(), Files.readAllBytes(file.toPath()));
		file.delete();
		start(main -> {
			menu(main, "File", "New");
			change(main, file);
			// No discards the change, so no file is written.
			answer("No");
			menu(main, "File", "Exit");
		});
		assertFalse(file.exists());
	}
}
