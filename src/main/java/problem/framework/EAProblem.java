/*
 * Lists what an evolutionary search asks of a problem: fitness, random starting genes, a goal
 * test, a successor function and a descriptive info string.
 */
package problem.framework;

public interface EAProblem<T> {
	public EAFitnessFunction<T> getFitnessFunction();
		
	public T[] getRandomNewGenes();

	public EAGoalTestFunction<T> getGoalTestFunction();
		
	public boolean isGoalState(T[] genes);
		
	public EASuccessorFunction<T> getSuccessorFunction();
	
	/** return describing attribute */
	public String getInfo();

}
