/*
 * Supplies a fixed HTML description of iterative-deepening search: toString joins a title, one
 * disadvantage and three advantages marked with the minus and plus prefixes, and a short
 * paragraph.
 */
package info.search;

/**
 * Popiska k Iterative-Deepening search algoritmu
 */
public class IterativeDeepeningSearchInfo{

    final String plus = "<font size=+1><b>+ </b></font>";
    final String minus = "<font size=+1><b>- </b></font>";

    public String toString(){
        // Unlike the other description classes shown, the paragraph here is not wrapped in a
        // justified div, so it keeps the default alignment.
        String output =
        "<html><font size=+1>Prohledávání iterativně do hloubky (Iterative-Deepening search)</font><br><br>"+
            "<b>Výhody a nevýhody implementace:</b><br>"+
            minus+"nutné implementovat prohledávání do hloubky<br>"+
            plus+"pokud je prohledávání do hloubky již implementované, tak pak je implementace iterativního prohledávání do hloubky velice snadná<br>"+
            plus+"garantuje nalezení nejkratší cesty k cíli, pokud cíl existuje<br>"+
            plus+"méně paměťově náročné než prohledávání do šířky<br><br>"+
            "<b>Popis algoritmu:</b><br>"+

                "Určitým kompromisem mezi výhodami a nevýhodami prohledávání do hloubky a do šířky je tzv. algoritmus iterativního prohledávání do hloubky. Algoritmus začíná úplným prohledáváním do hloubky tak, že v každé iteraci roste povolená hloubka prohledávání o jedna. První nalezené řešení je řešením optimálním (ve smyslu nejkratší délky  cesty). "+
                "<br></html>";
        // Nothing in the class changes after construction, so every call returns the same text.
        return output;
    }
}//end IterativeDeepeningSearchInfo
