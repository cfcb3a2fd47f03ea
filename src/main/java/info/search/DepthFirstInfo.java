/*
 * Supplies through toString fixed Czech HTML on depth-first search, listing pros and cons and
 * defining it as a case of general graph search.
 */
package info.search;

public class DepthFirstInfo {
	final String plus  = "<font size=+1><b>+ </b></font>"; 
	final String minus = "<font size=+1><b>- </b></font>";
	
	public String toString() {
		// Like the breadth-first text, nodes are rated by depth, but here the node with the
		// highest rating is taken from OPEN. That is why the list warns that a goal may be missed
		// or the shortest path not found.
		return "<html><font size=+1>Prohledávání do hloubky (Depth-First search)</font><br><br>"
	 +"<b>Výhody a nevýhody implementace:</b><br>"
	 +"<font size=+1><b>- </b></font>nutné implementovat Graph search algoritmus<br>"
	 +"<font size=+1><b>- </b></font>pro řadu problémů příliš časově náročné<br>"
	 +"<font size=+1><b>- </b></font>negarantuje nalezení nejkratší cesty k cíli<br>"
	 +"<font size=+1><b>- </b></font>nezaručuje nalezení cíle, přestože alespoň jeden cíl existuje<br>"	 
	 +"<font size=+1><b>+ </b></font>pokud je Graph search již implementovaný, tak pak je implementace prohledávání do hloubky velice snadná.<br>"
	 +"<font size=+1><b>+ </b></font>méně paměťově náročné než prohledávání do šířky<br>"	 
	 +"<br>"	 	 
	 +"<b>Popis algoritmu:</b><br>"
	 +"Jedná se o speciální případ základního algoritmu hledání v grafu, v němž platí:<br>"
	 +"<ul><li>ohodnocení uzlu = hloubka uzlu</li>"
	 +"<li>ze seznamu OPEN vybírá uzel s nejvyšším ohodnocením.</li></ul><br>"
	 +"</html>";
	}
}
