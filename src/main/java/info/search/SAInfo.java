/*
 * Supplies a fixed HTML description of simulated annealing: toString joins a title, one advantage
 * and two disadvantages marked with the plus and minus prefixes, and a justified paragraph on the
 * annealing analogy.
 */
package info.search;

/**
 * Popiska k nasimulovanemu zihani algoritmu
 */
public class SAInfo{

	/**
	 * Both markers are enlarged bold text, so each pro or con line starts with a visible sign
	 * before its wording.
	 */
	final String plus = "<font size=+1><b>+ </b></font>";
	final String minus = "<font size=+1><b>- </b></font>";
    public String toString(){
        // The last disadvantage line ends with two breaks, which leaves a blank gap before the
        // description heading.
        String output =
        "<html><font size=+1>Algoritmus simulovaného žíhání (Simulated Annealing)</font><br><br>"+
            "<b>Výhody a nevýhody implementace:</b><br>"+
            plus+"při vhodně zvolených parametrech dosahuje dobré efektivity.<br>"+
            minus+"obtížná implementace (algoritmus se spatně ladí, jelikož obsahuje několik generátorů náhodných čísel)<br>"+
            minus+"nesnadné nalezení správných parametrů<br><br>"+
            "<b>Popis algoritmu:</b><br>"+
            	"<div align=justify>"+
                "Algoritmus simulovaného žíhání je založen na myšlence, že problém hledání globálního "+
                "minima může být realizovaný podobným způsobem jako žíhání tuhého tělesa. "+
                "Při procesu žíhání se krystal zahřeje na určitou (vysokou) teplotu a potom je pomalu "+
                "ochlazován (žíhán). Při vyšší teplotě atomy v kovech více kmitají a pravděpodobnost "+
                "změny krystalické mřížky je vyšší. Postupným ohlazováním se atomy usazují do poloh "+
                "s nejmenší energií. Stejný proces lze aplikovat v optimalizačních algoritmech tzv. "+
                "simulované žíhání (simulated annealing).<br><br>"+
                "</div></html>";
    	// No state changes, so every call yields identical text.
    	return output;
    }
}//end SAInfo
