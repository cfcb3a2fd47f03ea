package search.graph.uninformed;

import java.util.List;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;
import problem.framework.GraphSuccessor;

import search.GraphSearch;

/**
 * Prohledavani do hloubky bez uzlu s opakujicimi hodnotami
 */
public class BackTrackingSearch<T> implements GraphSearch<T>
{
	/** Nastaveni hloubkoveho limitu. Pokud je null tak k omezeni nedojde. */
	protected Integer depthLimit = null;
	
	/** {@inheritDoc} */
	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem)
	{
		// vytvori korenovy uzel
		GraphNode<T> initialNode = createInitialNode(problem);
		
		// je korenovy uzel cilovym stavem?
		if (problem.isGoalState(initialNode.getState()))
			return createSolution(initialNode);
		else
			// rekurzivne hleda reseni
			return recursiveSolve(problem, initialNode);		
	}
	
	/**
	 * Depth-first recursion that returns the first path found, or null if this subtree has none.
	 * Because it recurses on the call stack, a very deep search can overflow the stack when no
	 * depth limit is set.
	 */
	public List<GraphNode<T>> recursiveSolve(GraphProblem<T> problem, GraphNode<T> parent)
	{	
		// nastaven hloubkovy limit?
		if (depthLimit != null)
			// dosazeny?
			if (parent.getLevel() == depthLimit)
				return null;
		
		// postupne vytvori vsechny naslednikuuzly pro aktualne prohledavany uzel
		for (GraphSuccessor<T> succ : getSuccessors(problem, parent))
		{	
			// zjisti, jestli novy uzel by zpusobil cyklus.
			// Jestli ano, pak vygeneruje dalsi nasledovnika.
			if (cycle(parent, succ))
				continue;
			
			// vytvori novy uzel s aktualnim stavem 
			GraphNode<T> newNode = createNode(parent, problem, succ);
			
			// je novy uzel cilovym stavem?
			if (problem.isGoalState(newNode.getState()))
				return createSolution(newNode);
			else
			{
				// rekurzivne zpracuj novy uzel
				List<GraphNode<T>> result = recursiveSolve(problem, newNode);
				// ma aktualni vetev reseni?
				if (result != null)    
					return result;
			}
		}
		
		// Every successor either formed a cycle or led to no solution, so the caller goes on to
		// its next sibling.
		return null;
	}

	/**
	 * Vytvori korenovy uzel problemu.
	 * 
	 * @param problem problem
	 * @return korenovy uzel
	 */
	protected GraphNode<T> createInitialNode(GraphProblem<T> problem)
	{
		// The root's cost comes from the step cost function, called with a null previous state and
		// a null action.
		int ck = getCenaKorene(problem, problem.getInitialState());
		return new GraphNode<T>(ck, problem.getInitialState());
	}
	
	/**
	 * Vytvori dalsi uzel.
	 * 
	 * @param parent rodic noveho uzlu
	 * @param problem problem
	 * @param successor odpovida jednomu novemu uzlu
	 * @return novy uzel
	 */
	protected GraphNode<T> createNode(GraphNode<T> parent, GraphProblem<T> problem, GraphSuccessor<T> successor)
	{
		return new GraphNode<T>(parent, problem, successor);
	}

	/**
	 * Vytvori reseni problemu
	 * 
	 * @param node cilovy uzel
	 * @return cesta od korenu(puvodniho stavu) az po cilovy uzel
	 */
	protected List<GraphNode<T>> createSolution(GraphNode<T> node)
	{
		return GraphNode.getCestaOdKorene(node);
	}
	
	
	/**
	 * Vrati vsechny nasledniky pro zadany uzel. Pouziva se k tomu funkce problemu 
	 * {@link GraphSuccessorFunction}
	 * 
	 * @param problem problem, jehoz {@link GraphSuccessorFunction} je pouzita
	 * @param node uzel, od ktereho se hleda naslednik. 
	 * @return vsechny nasledniky vracene funkci naslednika problemu
	 */
	protected List<GraphSuccessor<T>> getSuccessors(GraphProblem<T> problem, GraphNode<T> node)
	{
		// Successors are generated fresh from the state on every call, so a state reached along
		// two different paths gets expanded twice. Only cycles on the current path are excluded.
		return problem.getSuccessorFunction().getSuccessors(node.getState());
	}
	
	/**
	 * Zjisti, jestli by novy uzel zpusobil smyckut v ceste mezi korenem a timto uzlem.
	 * 
	 * @param node uzel, od ktereho se jiti k cili.
	 * @param successor naslednik, ze ktereho by vznikl novy uzel
	 * @return pokud by novy uzel zpusobil cyklus, pak true. Jinak false.
	 */
	protected boolean cycle(GraphNode<T> node, GraphSuccessor<T> successor)
	{
		// Only ancestors on the current path are checked. A state already visited in another
		// branch is not counted as a cycle.
		return GraphNode.jePredkem(node, successor.getState());
	}
	
	/**{@inheritDoc}*/
	@Override
	public Integer getDepthLimit()
	{
		return this.depthLimit;
	}
	
	/**{@inheritDoc}*/
	@Override
	public void setDepthLimit(Integer depthLimit)
	{
		this.depthLimit = depthLimit;
	}
	
	/**
	 * Vraci cenu korene stromu.
	 * 
	 * @param problem problem, jehoz {@link GraphStepCostFunction} je pouzita
	 * @param initialState stav korene pro ktery chceme vypocitat cenu
	 * @return cena za cestu 
	 */
	protected int getCenaKorene(GraphProblem<T> problem, T initialState)
	{
		// Implementations of calculateStepCost must accept null in the first and third argument.
		return problem.getStepCostFunction().calculateStepCost(null, initialState, null);
	}
	
	@Override
	public String toString()
	{
		return "BackTracking";
	}
}
