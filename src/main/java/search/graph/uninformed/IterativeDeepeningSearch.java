package search.graph.uninformed;

import java.util.List;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;

/**
 * Prohledavani do hloubky s iterativnim zvysovanim hloubkoveho limitu
 */
public class IterativeDeepeningSearch<T> extends DepthFirstSearch<T>
{
	/** Maximalni hloubkovy limit */
	protected int maxDepthLimit;
	
	/**
	 * @param maxDepthLimit Maximalni hloubkovy limit, do ktereho ma jit vyhledavani. 
	 */
	public IterativeDeepeningSearch(int maxDepthLimit)
	{
		// With a maximum below 1 the loop never runs, and solve returns null.
		this.maxDepthLimit = maxDepthLimit; 
	}
	
	/**{@inheritDoc}*/
	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem)
	{
		// aktualni hloubka limitu
		int currDepthLimit = 1;
		// This stays null if the limit reaches maxDepthLimit without finding a goal.
		List<GraphNode<T>> result = null;
		
		// dokud se nedojde do maxmialniho limitu
		while(currDepthLimit <= maxDepthLimit)
		{	
			// nastavi aktualni hloubkovy limit
			super.setDepthLimit(currDepthLimit);	
			// provede Depth-First search s danym hloubkovym limitem
			result = super.solve(problem);
			
			// nasel reseni?
			if (result != null)
				break;
			
			// dalsi limit
			currDepthLimit++;				
		}
		
		return result;
	}
	
	/**{@inheritDoc}*/
	@Override
	public void setDepthLimit(Integer depthLimit)
	{
		// For this class an external depth limit sets the maximum, not the current one. A null
		// argument throws a NullPointerException when it is unboxed.
		this.maxDepthLimit = depthLimit;
	}
	
	@Override
	public String toString()
	{
		return "IterativeDeepening";
	}
}
