/*
 * Drives the editor end to end through the static components Main exposes. One Main.main call at
 * class start builds the shared window, and every test reads results back from Main.tp. Changes to
 * the GUI run on the event thread through edt. Actions that open a modal dialog are queued with
 * invokeLater, so the test thread stays free to find the dialog and answer it with answer or
 * choose. Tests share one editor and its history, so most of them first clear it with set or
 * click.
 */
package javaapplication1;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/** Drives the program as Main.main starts it: menus, buttons and dialogs, read back from Main.tp. */
public class MainTest {

    /**
     * This limit also ends the polling loops in dialog() and undoAndRedo if an expected dialog
     * never opens.
     */
    @Rule public Timeout timeout = Timeout.seconds(60);
    /**
     * A fresh folder per test holds the HTML and PNG files written and chosen below.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void start() {
        // This runs once, so every test works on the same window, and settings such as zoom,
        // background and undo history carry over between tests.
        Main.main(new String[0]);
    }

    /**
     * invokeAndWait blocks until r has run, so passing an empty Runnable also waits until the
     * events queued before it are done.
     */
    static void edt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

    static String text() { return Main.tp.getText(); }

    static void set(String s) throws Exception { edt(() -> Main.tp.setText(s)); }

    /** Clicks b in an empty editor and returns the text it leaves. */
    static String click(AbstractButton b) throws Exception { set(""); edt(b::doClick); return text(); }

    /**
     * Menus are indexed in the order checked in windowMenusAndClock: 1 is Tagy, 3 Tabulky and 5
     * CSS-Text.
     */
    static Component[] menu(int i) { return Main.a.getJMenuBar().getMenu(i).getMenuComponents(); }

    static <T extends Window> T showing(Class<T> type) {
        // Returns null when no such window is visible, so callers can poll for a window that opens
        // later.
        for (Window w : Window.getWindows()) if (type.isInstance(w) && w.isShowing()) return type.cast(w);
        return null;
    }

    /** Waits for the modal dialog that an action started with invokeLater opens. */
    static JDialog dialog() throws Exception {
        JDialog d;
        while ((d = showing(JDialog.class)) == null) Thread.sleep(50);
        return d;
    }

    static <T> T find(Component c, Class<T> type) {
        // This is a depth-first search that counts c itself, so the first match found in nesting
        // order is returned.
        if (type.isInstance(c)) return type.cast(c);
        if (c instanceof Container) for (Component k : ((Container) c).getComponents()) {
            T t = find(k, type);
            if (t != null) return t;
        }
        return null;
    }

    /** Checks the message of the open option dialog and answers it. */
    static void answer(String message, int value) throws Exception {
        JOptionPane p = find(dialog(), JOptionPane.class);
        assertEquals(message, p.getMessage());
        // Setting the value closes the dialog with that choice; for a yes/no question 0 means yes
        // and 1 means no.
        edt(() -> p.setValue(value));
        // This waits until the code that resumes after the dialog has run, before the caller
        // checks its effects.
        edt(() -> {});
    }

    /** Picks f in the open file chooser. */
    static void choose(File f) throws Exception {
        JFileChooser fc = find(dialog(), JFileChooser.class);
        // approveSelection acts like the approve button, and the file f does not have to exist.
        edt(() -> { fc.setSelectedFile(f); fc.approveSelection(); });
        edt(() -> {});
    }

    @Test
    public void windowMenusAndClock() throws Exception {
        assertEquals("HTML editor 1.0", Main.a.getTitle());
        Rectangle screen = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
        // The main window must fill the screen less 50 pixels at the bottom.
        screen.height -= 50;
        assertEquals(screen, Main.a.getBounds());
        List<String> menus = new ArrayList<>();
        for (int i = 0; i < Main.a.getJMenuBar().getMenuCount(); i++) menus.add(Main.a.getJMenuBar().getMenu(i).getText());
        assertEquals(List.of("Soubor", "Tagy", "Vzory", "Tabulky", "Seznamy", "CSS-Text", "Ostaní", "Pomoc"), menus);
        assertEquals("List", Main.tab.getTitleAt(0));
        // After more than a second the clock label must show a full date and time in dd.MM.yyyy
        // HH:mm:ss form.
        Thread.sleep(1100);
        String t = Main.time.getText();
        assertTrue(t, t.matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        Thread.sleep(1100);
        // A second later the text must differ, which shows the clock keeps ticking.
        assertNotEquals(t, Main.time.getText());
        edt(() -> Main.a.setBounds(10, 10, 300, 200));
        // ot1 must put a shrunken window back to the full-screen bounds.
        edt(Main.ot1::doClick);
        assertEquals(screen, Main.a.getBounds());
    }

    @Test
    public void tagsInsertTheirPairs() throws Exception {
        for (Component c : menu(1)) {
            // Each Tagy item inserts exactly its own caption plus a newline; separators are
            // skipped.
            if (c instanceof JMenuItem) assertEquals(((JMenuItem) c).getText() + "\n", click((JMenuItem) c));
        }
        set("");
        // Ctrl+K pressed in the editor inserts an empty tag pair.
        edt(() -> Main.tp.dispatchEvent(new KeyEvent(Main.tp, KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_K, KeyEvent.CHAR_UNDEFINED)));
        assertEquals("<></>\n", text());
    }

    static Color colour(int i) {
        StyledDocument d = Main.tp.getStyledDocument();
        return StyleConstants.getForeground(d.getCharacterElement(i).getAttributes());
    }

    @Test
    public void syntaxColoursTagsAndKeepsTheZoomFont() throws Exception {
        click(Main.ti11);
        // In "<p>ab</p>\n" offsets 0 and 8 are the < and the final >, both in tag colour, while
        // offset 3 is the plain a.
        edt(() -> { Main.tp.setCaretPosition(3); Main.tp.replaceSelection("ab"); });
        assertEquals("<p>ab</p>\n", text());
        assertEquals(colour(0), colour(8));
        assertNotEquals(colour(0), colour(3));
        // Removing the first < turns p> into plain text, so offset 0 matches the plain a at 2 and
        // differs from the < at 4.
        edt(() -> { Main.tp.select(0, 1); Main.tp.replaceSelection(""); });
        assertEquals(colour(0), colour(2));
        assertNotEquals(colour(0), colour(4));
        // Zoom index 4 must give size 24 even in coloured text; index 3 is restored afterwards for
        // later tests.
        edt(() -> Main.select.setSelectedIndex(4));
        StyledDocument d = Main.tp.getStyledDocument();
        assertEquals(24, d.getFont(d.getCharacterElement(0).getAttributes()).getSize());
        edt(() -> Main.select.setSelectedIndex(3));
    }

    @Test
    public void undoAndRedo() throws Exception {
        assertEquals("<h1></h1>\n", click(Main.ti));
        // but4 undoes and but5 redoes. The inserted pair and its colouring form one step, so a
        // single undo empties the editor.
        edt(Main.but4::doClick);
        assertEquals("", text());
        edt(Main.but5::doClick);
        assertEquals("<h1></h1>\n", text());
        // With nothing left to redo, a warning dialog opens, so the click is queued and then
        // answered.
        SwingUtilities.invokeLater(Main.but5::doClick);
        answer("Warning: Can't redo", 0);
        // Earlier tests fill the undo history to an unknown depth, so this keeps undoing until the
        // can't-undo warning appears.
        do {
            SwingUtilities.invokeLater(Main.but4::doClick);
            edt(() -> {});
        } while (showing(JDialog.class) == null);
        answer("Warning: Can't undo", 0);
    }

    @Test
    public void newOpenAndSave() throws Exception {
        File f = tmp.newFile("a.html");
        // The file has CRLF line ends; after opening, the editor must hold LF only and no trailing
        // line end.
        Files.writeString(f.toPath(), "<p>\r\nx</p>\r\n");
        set("old");
        SwingUtilities.invokeLater(Main.mi2::doClick);
        choose(f);
        assertEquals("<p>\nx</p>", text());
        assertEquals(0, Main.tp.getCaretPosition());
        // Saving to a new file writes the editor text unchanged.
        File g = new File(tmp.getRoot(), "b.html");
        SwingUtilities.invokeLater(Main.mi3::doClick);
        choose(g);
        assertEquals("<p>\nx</p>", Files.readString(g.toPath()));
        edt(Main.mi::doClick);
        assertEquals("", text());
        set("old");
        SwingUtilities.invokeLater(Main.mi2::doClick);
        // Opening a missing file shows an error, and the editor, set to old just before, ends up
        // empty.
        choose(new File(tmp.getRoot(), "none.html"));
        answer("Soubor nelze otevřít.", 0);
        assertEquals("", text());
    }

    @Test
    public void quitAsksAndSaves() throws Exception {
        int[] exits = {0};
        // Each System.exit becomes a counted SecurityException, so the quit path can run without
        // ending the test JVM; every other permission is allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission p) {}
            @Override public void checkExit(int status) { exits[0]++; throw new SecurityException("exit"); }
        });
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {}); //the refused exits
        try {
            SwingUtilities.invokeLater(Main.mi4::doClick);
            // Answering no to the quit question keeps the program running and does not call exit.
            answer("Opravdu chcete skoncit?", 1);
            assertEquals(0, exits[0]);
            assertTrue(Main.a.isShowing());
            // Closing the window asks the same question. Answering yes, then no to saving, exits
            // once.
            SwingUtilities.invokeLater(() -> Main.a.dispatchEvent(new WindowEvent(Main.a, WindowEvent.WINDOW_CLOSING)));
            answer("Opravdu chcete skoncit?", 0);
            answer("Ulozit?", 1);
            assertEquals(1, exits[0]);
            SwingUtilities.invokeLater(Main.mi4::doClick);
            answer("Opravdu chcete skoncit?", 0);
            answer("Ulozit?", 0);
            // A path inside a folder that does not exist makes the save fail with an error, and no
            // exit follows.
            choose(new File(tmp.getRoot(), "none/k.html"));
            answer("Soubor nelze uložit.", 0);
            assertEquals(1, exits[0]);
            set("konec");
            File f = new File(tmp.getRoot(), "k.html");
            SwingUtilities.invokeLater(Main.mi4::doClick);
            answer("Opravdu chcete skoncit?", 0);
            answer("Ulozit?", 0);
            choose(f);
            assertEquals(2, exits[0]);
            // With a valid path the text is saved exactly, with no added newline, before the exit.
            assertEquals("konec", Files.readString(f.toPath()));
        } finally {
            // These defaults are restored even when an assertion fails, so later tests run without
            // the exit trap.
            System.setSecurityManager(null);
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void patterns() throws Exception {
        // pa inserts an HTML 4.01 page skeleton with an empty body.
        String strict = click(Main.pa);
        assertTrue(strict.startsWith("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\""));
        assertTrue(strict.contains("<body>\n\n</body>"));
        Date now = new Date();
        // pa1 inserts the current date and time, which must parse back to within 3 seconds of now.
        Date inserted = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(click(Main.pa1));
        assertTrue(Math.abs(now.getTime() - inserted.getTime()) < 3000);
    }

    @Test
    public void mailAndDomain() throws Exception {
        set("");
        // pa2 opens the Mailanddom window, and its static fields are then filled directly.
        edt(Main.pa2::doClick);
        edt(() -> { Mailanddom.text.setText("jan@example.com"); Mailanddom.text1.setText("example.com"); });
        edt(Mailanddom.but::doClick);
        edt(Mailanddom.but1::doClick);
        String links = "<a href=\"mailto:jan@example.com\">jan@example.com</a>\n<a href=\"http://example.com\">example.com</a>\n";
        assertEquals(links, text());
        edt(() -> Mailanddom.text1.setText(""));
        // An empty domain field brings the error dialog and adds nothing.
        SwingUtilities.invokeLater(Mailanddom.but1::doClick);
        answer("Nejsou zadane hodnoty, ci vybrany objekt", 0);
        assertEquals(links, text());
        // The window is disposed so later tests start without it.
        edt(SwingUtilities.getWindowAncestor(Mailanddom.text)::dispose);
    }

    @Test
    public void tablesListsAndCss() throws Exception {
        for (Component c : menu(3)) {
            if (!(c instanceof JMenuItem)) continue;
            // Each Tabulky caption is rows x columns, e.g. 2x3 must give 2 lines of 3 empty cells
            // each.
            String[] rc = ((JMenuItem) c).getText().split("x");
            String row = "<tr>" + "<td></td>".repeat(Integer.parseInt(rc[1])) + "</tr>\n";
            assertEquals("<table>\n" + row.repeat(Integer.parseInt(rc[0])) + "</table>\n", click((JMenuItem) c));
        }
        assertEquals("<ol>\n<li></li>\n</ol>\n", click(Main.od));
        assertEquals("<ul>\n<li></li>\n</ul>\n", click(Main.od1));
        assertEquals("<dl>\n<dt></dt>\n<dd></dd>\n</dl>\n", click(Main.od2));
        for (Component c : menu(5)) {
            JMenuItem m = (JMenuItem) c;
            // A submenu item inserts the submenu caption followed by its own caption, while a
            // plain item inserts only its own caption.
            if (m instanceof JMenu) for (Component k : ((JMenu) m).getMenuComponents())
                assertEquals(m.getText() + ((JMenuItem) k).getText() + "\n", click((JMenuItem) k));
            else assertEquals(m.getText() + "\n", click(m));
        }
    }

    @Test
    public void colorInsertsRgb() throws Exception {
        for (Color c : new Color[] {new Color(255, 0, 0), new Color(255, 10, 255)}) {
            set("");
            SwingUtilities.invokeLater(Main.but7::doClick);
            JDialog d = dialog();
            // Pressing the chooser's default button must insert the chosen colour as rgb(r,g,b).
            edt(() -> { find(d, JColorChooser.class).setColor(c); d.getRootPane().getDefaultButton().doClick(); });
            edt(() -> {});
            assertEquals("rgb(" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + ")\n", text());
        }
        SwingUtilities.invokeLater(Main.but7::doClick);
        JDialog d = dialog();
        // Closing the chooser without choosing must leave the text of the last pick as it is.
        edt(() -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
        edt(() -> {});
        assertEquals("rgb(255,10,255)\n", text());
    }

    @Test
    public void asciiList() throws Exception {
        edt(Main.asci::doClick);
        // asci toggles the visibility of panel3.
        assertTrue(Main.panel3.isVisible());
        set("");
        for (int i = 0; i < Main.lm.size(); i++) {
            int k = i;
            // Each entry is inserted with no separator, so the joined text shows the whole list in
            // order.
            edt(() -> { Main.l1.setSelectedIndex(k); Main.but8.doClick(); });
        }
        assertEquals("!\"#$%&'()*+,-./0123456789:;<=>?", text());
        edt(Main.asci::doClick);
        assertFalse(Main.panel3.isVisible());
    }

    @Test
    public void imageWindow() throws Exception {
        File png = tmp.newFile("a.png");
        // The image is 4 by 3 pixels, so the 8 by 6 copy checked below can only be the resized
        // one.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        set("");
        edt(Main.but6::doClick);
        // but6 opens the SubImage window, and its but2 opens the file chooser for the picture.
        SwingUtilities.invokeLater(SubImage.but2::doClick);
        choose(png);
        edt(() -> { SubImage.text.setText("8"); SubImage.text1.setText("6"); SubImage.text2.setText("obr"); });
        edt(SubImage.but4::doClick);
        // The tag takes the file's path, the typed width, height and alt text, and is wrapped in a
        // paragraph.
        String img = "<p><img src=\"" + png.getPath() + "\" width=\"8\" height=\"6\" alt=\"obr\"></p>\n";
        assertEquals(img, text());
        edt(SubImage.but3::doClick);
        Imagee w = showing(Imagee.class);
        assertEquals("Original & upraveny obrazek", w.getTitle());
        // The second label of Imagee holds the picture scaled to the typed 8 by 6.
        JLabel scaled = (JLabel) w.getContentPane().getComponent(1);
        assertEquals(8, scaled.getIcon().getIconWidth());
        assertEquals(6, scaled.getIcon().getIconHeight());
        edt(w::dispose);
        edt(() -> SubImage.text1.setText(""));
        // An empty height field makes but4 show the error and insert nothing.
        SwingUtilities.invokeLater(SubImage.but4::doClick);
        answer("Nejsou zadane hodnoty, ci vybrany objekt", 0);
        assertEquals(img, text());
        edt(SwingUtilities.getWindowAncestor(SubImage.text)::dispose);
    }

    /**
     * This is the text of the rendered page, so tags are already interpreted and markup such as
     * <h1> does not appear.
     */
    static String page() throws Exception { return Web.ep.getDocument().getText(0, Web.ep.getDocument().getLength()); }

    @Test
    public void webShowsThePage() throws Exception {
        click(Main.pa);
        edt(() -> { Main.tp.setCaretPosition(text().indexOf("</body>")); Main.tp.replaceSelection("<h1>Ahoj svete</h1>\n"); });
        // ot opens the Web window at 700 by 500, filled from the editor at that moment.
        edt(Main.ot::doClick);
        JFrame w = (JFrame) SwingUtilities.getWindowAncestor(Web.ep);
        assertEquals("Webovy validator 700x500", w.getTitle() + " " + w.getWidth() + "x" + w.getHeight());
        assertTrue(page().contains("Ahoj svete"));
        assertFalse(page().contains("<h1>"));
        edt(() -> { Main.tp.setCaretPosition(text().indexOf("</body>")); Main.tp.replaceSelection("<p>Nashledanou</p>\n"); });
        // Later edits do not show until but copies the editor text into the page again.
        assertFalse(page().contains("Nashledanou"));
        edt(Web.but::doClick);
        assertTrue(page().contains("Nashledanou"));
        edt(w::dispose);
    }

    @Test
    public void otherAndHelp() throws Exception {
        set("Ab c");
        // ot2 selects all the text, and ot3 then reports 4 characters for "Ab c".
        edt(Main.ot2::doClick);
        assertEquals("Ab c", Main.tp.getSelectedText());
        SwingUtilities.invokeLater(Main.ot3::doClick);
        answer("Pocet znaku: 4", 0);
        // ot4 and ot5 change the whole text to upper case and then to lower case.
        edt(Main.ot4::doClick);
        assertEquals("AB C", text());
        edt(Main.ot5::doClick);
        assertEquals("ab c", text());
        SwingUtilities.invokeLater(Main.hi::doClick);
        answer("Made in 2008,2009\nJan Novák ČVUT FEL STM\nauthor@example.com", 0);
    }

    @Test
    public void copyPasteCut() throws Exception {
        set("abc");
        // With b selected, but2 cuts it.
        edt(() -> { Main.tp.select(1, 2); Main.but2.doClick(); });
        assertEquals("ac", text());
        // but1 pastes the cut b at offset 2, then but copies the selected a, which is left on the
        // system clipboard.
        edt(() -> { Main.tp.setCaretPosition(2); Main.but1.doClick(); Main.tp.select(0, 1); Main.but.doClick(); });
        assertEquals("acb", text());
        assertEquals("a", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    @Test
    public void toolbarBoxes() throws Exception {
        // timedate toggles the bottom panel.
        edt(Main.timedate::doClick);
        assertFalse(Main.dolnipanel.isVisible());
        edt(Main.timedate::doClick);
        assertTrue(Main.dolnipanel.isVisible());
        int[] sizes = {9, 10, 11, 12, 24};
        Color[] backs = {Color.WHITE, new Color(204, 204, 255), new Color(255, 204, 204), new Color(153, 153, 255), new Color(255, 153, 153)};
        // Going from index 4 down to 0 leaves the first entries selected. Index i of select sets
        // Serif plain at sizes[i], and index i of back sets the background to backs[i].
        for (int i = 4; i >= 0; i--) {
            int k = i;
            edt(() -> { Main.select.setSelectedIndex(k); Main.back.setSelectedIndex(k); });
            assertEquals(new Font("Serif", Font.PLAIN, sizes[i]), Main.tp.getFont());
            assertEquals(backs[i], Main.tp.getBackground());
        }
        Component[] locked = {Main.tab, Main.mi, Main.mi2, Main.mi3, Main.mi4, Main.but4, Main.but5};
        // plocha hides the tabs, the file items and undo and redo, and a second press shows them
        // again.
        edt(Main.plocha::doClick);
        for (Component c : locked) assertFalse(c.isVisible());
        edt(Main.plocha::doClick);
        for (Component c : locked) assertTrue(c.isVisible());
    }
}
