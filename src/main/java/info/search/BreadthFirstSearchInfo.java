/*
 * Supplies through toString fixed Czech HTML on breadth-first search: its pros and cons, then its
 * definition as a case of general graph search.
 */
package info.search;

public class BreadthFirstSearchInfo {
	final String plus  = "<font size=+1><b>+ </b></font>"; 
	final String minus = "<font size=+1><b>- </b></font>";
	
	public String toString() {
		// The description rates each node by its depth and takes the lowest rating from OPEN. This
		// is the single point that separates it from the depth-first text, which takes the
		// highest.
		return "<html><font size=+1>Prohledávání do šířky (Breadth-First search)</font><br><br>"
	 +"<b>Výhody a nevýhody implementace:</b><br>"
	 +"<font size=+1><b>- </b></font>pro hozsáhlé problémy nepoužitelné díky obrovským paměťovým nárokům<br>"
	 +"<font size=+1><b>- </b></font>pro řadu problémů příliš časově náročné<br>"
	 +"<font size=+1><b>- </b></font>nutné implementovat Graph search algoritmus<br>"
	 +"<font size=+1><b>+ </b></font>pokud je Graph search již implementovaný, tak pak je implementace prohledávání do šířky velice snadná<br>"
	 +"<font size=+1><b>+ </b></font>garantuje nalezení nejkratší cesty k cíli, pokud cíl existuje<br>"
	 +"<br>"	 
	 +"<b>Popis algoritmu:</b><br>"
	 +"Jedná se o speciální případ základního algoritmu hledání v grafu, v nemž platí:<br>"
	 +"<ul><li>ohodnocení uzlu = hloubka uzlu</li>"
	 +"<li>ze seznamu OPEN vybírá uzel s nejnižším ohodnocením.</li></ul><br>"
	 +"Tento algoritmus vždy nalezne nejkratší cestu k cíli (pokud nejaká cesta existuje).<br>"
	 +"</html>";
	}
}
