/*
 * Supplies the successor table with one row per log entry and six columns. The first five columns
 * match the generation table, and the last one holds the entry's action. Column 0 here takes the
 * generation from the chromosome itself rather than from the entry.
 */
package visualizer.ea.solvers.hillclimbing;

import log.evolutionary.entry.HillClimbingLogEntry;

import visualizer.ea.tables.EATableModelAdapter;

/**
 * Tabulka, která je zobrazována na pravé straně, tedy tabulka,
 * ve které se zobrazují informace o jednotlivých chromozomech
 * v každé generaci.
 */
public class HillClimbingSuccessorTableModel<T> extends EATableModelAdapter<T, HillClimbingLogEntry<T>>
{
	private static final long serialVersionUID = -2054206090680307553L;
	
	public HillClimbingSuccessorTableModel()
	{
		nazvySloupcu = new String[6];
		nazvySloupcu[0] = "Aktuální generace";
		nazvySloupcu[1] = "Aktuální fitness";
		nazvySloupcu[2] = "Nejlepší fitness";
		nazvySloupcu[3] = "Rozdíl";
		nazvySloupcu[4] = "Poslední zlepšení";
		nazvySloupcu[5] = "Akce";
	}
	
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		switch(columnIndex)
		{
			// Reads the chromosome's own generation, unlike the generation table, which asks the
			// log entry.
			case 0: return data.get(rowIndex).getChromozome().getGeneration(); 
			case 1: return data.get(rowIndex).getChromozome().getFitness(); 
			case 2: 
				if(data.get(rowIndex).getBest() == null)
				{
					return 0.0;
				}
				return data.get(rowIndex).getBest().getFitness();  
			// Difference of current and best fitness, e.g. 7.0 − 9.0 gives −2.0. When there is no
			// best, the current fitness is returned, which matches the 0.0 shown in column 2.
			case 3: 
				if(data.get(rowIndex).getBest() == null)
				{
					return data.get(rowIndex).getChromozome().getFitness(); 
				}
				return (data.get(rowIndex).getChromozome().getFitness()) - (data.get(rowIndex).getBest().getFitness()); 
			case 4: return data.get(rowIndex).getImprovement(); 
			case 5: return data.get(rowIndex).getAction();
		}
		// Indices outside 0 to 5 return null.
		return null;
	}
	
}
