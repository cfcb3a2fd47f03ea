package search.graph.uninformed;

import java.util.List;

import log.graph.GraphSearchLogging;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;

/**
 * Prohledavani do hloubky s iterativnim zvysovanim hloubkoveho limitu
 */
public class IterativeDeepeningSearchLogging<T> extends DepthFirstSearchLogging<T> implements GraphSearchLogging<T>
{
	/** Maximalni hloubkovy limit */
	protected int maxDepthLimit;
	
	/**
	 * @param maxDepthLimit Maximalni hloubkovy limit, do ktereho ma jit vyhledavani. 
	 */
	public IterativeDeepeningSearchLogging(int maxDepthLimit)
	{
		this.maxDepthLimit = maxDepthLimit; 
	}
	
	/**{@inheritDoc}*/
	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem)
	{
		// aktualni hloubka limitu
		int currDepthLimit = 1;
		List<GraphNode<T>> result = null;
		
		// dokud se nedojde do maxmialniho limitu
		while(currDepthLimit <= maxDepthLimit)
		{	
			// nastavi aktualni hloubkovy limit
			super.setDepthLimit(currDepthLimit);
			// The log starts a new search run for each limit, so each iteration's actions stay
			// separate. sc must not be null here.
			sc.nextSearch();
			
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
		// This sets the maximum iteration limit, not the per-run limit. Passing null fails on
		// unboxing.
		this.maxDepthLimit = depthLimit;
	}
	
	@Override
	public String toString()
	{
		return "IterativeDeepening";
	}
}
