/*
 * Supplies the main generation table with one row per log entry and five columns: generation,
 * current fitness, best fitness, their difference and the last improvement. The column headers are
 * set in the constructor, while the rows come from the data list inherited from the adapter.
 */
package visualizer.ea.solvers.hillclimbing;

import log.evolutionary.entry.HillClimbingLogEntry;

import visualizer.ea.tables.EATableModelAdapter;

/**
 * Tabulka pro hlavní tabulku. Zde jsou zobrazeny jen aktuální
 * charakteristiky dané generace.
 */
public class HillClimbingGenerationTableModel<T> extends EATableModelAdapter<T, HillClimbingLogEntry<T>>
{
	private static final long serialVersionUID = -7344206369422074133L;
	
	public HillClimbingGenerationTableModel()
	{
		nazvySloupcu = new String[5];
		nazvySloupcu[0] = "Aktuální generace";
		nazvySloupcu[1] = "Aktuální fitness";
		nazvySloupcu[2] = "Nejlepší fitness";
		nazvySloupcu[3] = "Rozdíl";
		nazvySloupcu[4] = "Poslední zlepšení";
	}
	
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		switch(columnIndex)
		{
			case 0: return data.get(rowIndex).getGeneration(); 
			case 1: return data.get(rowIndex).getChromozome().getFitness(); 
			// Shows 0.0 until the entry has a best chromosome.
			case 2: 
				if(data.get(rowIndex).getBest() == null)
				{
					return 0.0;
				}
				return data.get(rowIndex).getBest().getFitness();  
			// Current fitness minus best fitness, e.g. 12.5 and 10.0 give 2.5. With no best yet
			// the current fitness is returned as it is, the same as subtracting the 0.0 shown in
			// the best column.
			case 3: 
				if(data.get(rowIndex).getBest() == null)
				{
					return data.get(rowIndex).getChromozome().getFitness(); 
				}
				return (data.get(rowIndex).getChromozome().getFitness()) - (data.get(rowIndex).getBest().getFitness()); 
			case 4: return data.get(rowIndex).getImprovement(); 
		}
		// Any column index outside 0 to 4 yields null.
		return null;
	}
	
}
