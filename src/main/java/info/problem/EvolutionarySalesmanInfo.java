/*
 * Supplies through toString a fixed Czech HTML description of the traveling salesman problem; the
 * class holds no state and reads no input, so every call returns the same text.
 */
package info.problem;

/**
 * Trida pro popis genetickeho problemu obchodniho cestujiciho.
 */
public class EvolutionarySalesmanInfo {
	public String toString() {
		// The justified div holds the problem statement, and the trailing breaks leave space
		// before the closing tags.
		return "<html><font size=+1>Problém obchodního cestujícího</font><br><br>"
	 +"<div align=justify>Problém obchodního cestujícího (anglicky: traveling salesman problem - TSP) je NP-úplný "
	 +"diskrétní optimalizační problém. Je dána množina měst a je dána příslušná silniční síť, která tato města spojuje. "
	 +"Cílem je určit, v jakém pořadí má obchodní cestující projet daná města, aby projel každým místem právě jednou a přitom ujel co nejméně kilometrů. <br><br>"
	 +"</div></html>";
	}
}
