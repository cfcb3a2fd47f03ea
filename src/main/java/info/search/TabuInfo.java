/*
 * Supplies a fixed HTML description of tabu search: toString joins a title, three advantages
 * marked with the plus prefix, and a justified paragraph on how a fixed-length tabu list of recent
 * inverse transformations limits cycling.
 */
package info.search;

/**
 * Popiska k Tabu algoritmu
 */
public class TabuInfo{

	/**
	 * Enlarged bold plus sign placed before each advantage line; the minus field follows the same
	 * pattern for disadvantages.
	 */
	final String plus = "<font size=+1><b>+ </b></font>";
	final String minus = "<font size=+1><b>- </b></font>";
    public String toString(){
        // The last advantage line ends with two breaks, separating the list from the description
        // heading. The paragraph closes its div before the closing html tag.
        String output =
        "<html><font size=+1>Algoritmus zakázaného prohledávání (Tabu search)</font><br><br>"+
            "<b>Výhody a nevýhody implementace:</b><br>"+
            plus+"snadná implementace<br>"+
            plus+"při vhodně zvolené velikosti tabu seznamu dosahuje vynikajících výsledků<br>"+
            plus+"malá paměťová náročnost<br><br>"+
            "<b>Popis algoritmu:</b><br>"+
                "<div align=justify>"+
                "Hlavním nedostatkem většiny algoritmů je neschopnost vymanit "+
                "se z některých lokálních extrémů. "+
                "Pozorováním můžeme zjistit, že setrvání v takovém extrému je speciálním případem cyklu. "+
                "Pro vyloučení cyklů by tedy stačilo pamatovat si všechny předchozí stavy a případně zabránit "+
                "vzniku cyklu. To je však paměťově náročné. Algoritmus zakázaného prohledávání, "+
                "za účelem odstranění alespoň některých cyklů (v ideálním případě všech), zavádí tzv. tabu seznam. "+
                "V tabu seznamu je uchováváno pouze několik posledních inverzních transformací k lokálně optimálním "+
                "transformacím použitým k získání posledních stavů. Tabu seznam má fixní délku a nově "+
                "příchozí inverzní transformace nahrazují nejstarší, které z seznamu vypadávají. "+
                "Při tvorbě nového stavu jsou pak povoleny pouze transformace, "+
                "které nejsou v tabu seznamu a nebo jsou v tabu seznamu, ale splnili aspirační kritérium. "+
                "Tímto jednoduchým způsobem je možné podstatně omezit výskyt zacyklení při pádu do lokálního minima."+
                " </div></html>";

    	// Nothing here is modified after construction, so repeated calls return the same
    	// description.
    	return output;
    }
}//end TabuInfo
