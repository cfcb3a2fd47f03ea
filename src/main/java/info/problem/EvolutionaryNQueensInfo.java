package info.problem;

/**
 * Trida pro popis genetickeho N dam problemu.
 */
public class EvolutionaryNQueensInfo {
	/**
	 * Returns HTML so a Swing label can render the formatted Czech description; the leading html
	 * tag is required.
	 */
	public String toString() {
		return "<html><font size=+1>Problém N dam</font><br><br>"
	 +"<div align=justify>Úkolem je umístit N dam na šachovnici velikosti N×N tak, aby se žádné dvě "
	 +"dámy navzájem neohrožovaly.</div><br>"
	 +"</html>";
	}	
}
