/*
 * Supplies a fixed HTML description of hill-climbing search for display: toString joins a title, a
 * marked list of advantages and disadvantages, and a justified explanatory paragraph into one
 * string.
 */
package info.search;

/**
 * Popiska k Hill Climbing algoritmu
 */
public class HillClimbingInfo{

	/**
	 * Prefix for each advantage line, an enlarged bold plus sign; the minus field below marks
	 * disadvantages the same way.
	 */
	final String plus = "<font size=+1><b>+ </b></font>";
	final String minus = "<font size=+1><b>- </b></font>";
    public String toString(){
        // Three lines get the plus marker and one gets the minus marker. The description sits in a
        // justified div, so the block aligns on both edges.
        String output =
        "<html><font size=+1>Horolezecký algoritmus (Hill Climbing)</font><br><br>"+
            "<b>Výhody a nevýhody implementace:</b><br>"+
            plus+"snadná implementace<br>"+
            plus+"při vhodně zvoleném počtu prohledávaných sousedů výborná efektivita<br>"+
            plus+"malá paměťová náročnost<br>"+
            minus+"náchylný k pádu do lokálního extrému a neprozkoumání celého stavového prostoru<br><br>"+
            "<b>Popis algoritmu:</b><br>"+
            	"<div align=justify>"+
                "Jde vlastně o variantu gradientové metody „bez gradientu“, kdy se směr nejprudšího spádu "+
                "určí prohledáním okolí. Tento algoritmus také trpí základní nectností gradientových metod, "+
                "t.j. nejspíše skončí v lokálním extrému, a nedosáhne globálního extrému. "+
                "Tento algoritmus vyžaduje dobrou heuristickou funkci.<br><br>"+
                "Vychází se zde z náhodně navrženého řešení. Pro momentálně navržené řešení "+
                "se generuje pomocí konečného souboru transformací určité okolí a funkce se "+
                "minimalizuje jen v tomto okolí. Získané lokální řešení se použije jako „střed“ "+
                "nového okolí, ve kterém se lokální minimalizace opakuje.<br><br>"+
                "</div></html>";
    	return output;
    }
}//end HillClimbingInfo
