package javaapplication1;

import java.awt.Color;

import javax.swing.event.UndoableEditEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.undo.CompoundEdit;

/**
 * The editor's document. After each change of the text, every tag from "<" to its ">" is blue and
 * the rest black. Only the foreground is set, so the font of the zoom box stays in force.
 */
@SuppressWarnings("serial")
public class Syntaxe extends DefaultStyledDocument {

    SimpleAttributeSet text = new SimpleAttributeSet(), tag = new SimpleAttributeSet();
    CompoundEdit zmena; //zmena textu i s jejim obarvenim, jako jeden krok zpet

    public Syntaxe() {
        StyleConstants.setForeground(text, Color.BLACK);
        StyleConstants.setForeground(tag, Color.BLUE);
    }

    /**
     * Each insert and remove reports its edit here. The text is coloured anew at once, and the
     * colouring goes into the same undo step as the change, so <<< never undoes only the colour.
     */
    @Override
    protected void fireUndoableEditUpdate(UndoableEditEvent e) {
        if (zmena != null) { zmena.addEdit(e.getEdit()); return; } //obarveni
        zmena = new CompoundEdit();
        zmena.addEdit(e.getEdit());
        try { obarvi(); }
        finally { zmena.end(); e = new UndoableEditEvent(this, zmena); zmena = null; }
        super.fireUndoableEditUpdate(e);
    }

    public void obarvi() {
        String s;
        try { s = getText(0, getLength()); } catch (BadLocationException e) { return; }
        setCharacterAttributes(0, s.length(), text, false);
        for (int i = s.indexOf('<'), j; i >= 0 && (j = s.indexOf('>', i)) >= 0; i = s.indexOf('<', j)) {
            setCharacterAttributes(i, j - i + 1, tag, false);
        }
    }
}
