/*
 * Maps integer action codes to a display color and a text label, starting with five shared open,
 * closed and solution codes. Subclasses add their own codes and state which code marks a solution.
 * Unknown codes fall back to white and a default label.
 */
package log.graph;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;

public abstract class Legend implements Iterable<Integer>{
	/**
	 * Large codes, so they do not collide with the small action codes of subclass legends.
	 */
	public static final int ADD_TO_OPEN = 112233440;
	public static final int ADD_TO_CLOSED = 112233441;
	public static final int REMOVE_FROM_OPEN = 112233442;
	public static final int REMOVE_FROM_CLOSED = 112233443;
	public static final int SOLUTION = 112233444;
	
	HashMap<Integer, Color> colorMap = new HashMap<Integer, Color>();
	HashMap<Integer, String> textMap = new HashMap<Integer, String>();
	
    Color defaultColor = Color.WHITE;
    String defaultText = "neznámá akce";
	
	public Legend() {
		add(ADD_TO_OPEN, Color.YELLOW, "přidán do fronty OPEN");
		add(ADD_TO_CLOSED, Color.GREEN, "přidán do fronty CLOSED");
		add(REMOVE_FROM_OPEN, Color.PINK, "vyjmut z fronty OPEN");
		add(REMOVE_FROM_CLOSED, Color.RED, "vyjmut z fronty CLOSED");
		add(SOLUTION, Color.ORANGE, "uzel je řešením");
	}

	/**
	 * Writes both maps together so they keep the same keys; reusing a code replaces its earlier
	 * color and text.
	 */
	public void add(Integer typAkce, Color color, String vyznam) {
		colorMap.put(typAkce,color);
		textMap.put(typAkce, vyznam);
	}
	/**
	 * Also removes the five built-in codes, so every lookup returns the defaults until codes are
	 * added again.
	 */
	public void clear() {
		colorMap.clear();
		textMap.clear();
	}
	public Color getColor(Integer typAkce) {
		Color color = colorMap.get(typAkce);
		if (color == null) return defaultColor;
		return color;
	}
	public abstract int getSolutionAction();
	public String getString(Integer typAkce) {
		String name = textMap.get(typAkce);
		if (name == null) return defaultText;
		return name;
	}
	
	public int size() {
		return colorMap.keySet().size();
	}
	@Override
	public Iterator<Integer> iterator() {
		// Iterates the codes in unspecified HashMap order, not in the order they were added.
		return colorMap.keySet().iterator();
	}
}
