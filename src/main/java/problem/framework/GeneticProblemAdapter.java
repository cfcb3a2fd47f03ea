/*
 * Extends EAProblemAdapter with stored crossover and mutation functions. Its single constructor
 * takes a genes generator and a goal test, so starting genes come from the generator, never from a
 * fixed array.
 */
package problem.framework;

import search.evolutionary.ga.CrossoverFunction;
import search.evolutionary.ga.MutationFunction;

public class GeneticProblemAdapter<T> extends EAProblemAdapter<T> implements
	GeneticProblem<T> {

    private CrossoverFunction<T> cf;
    private MutationFunction<T> mf;

    public GeneticProblemAdapter(EAGenesGenerator<T> chg,
	    EAFitnessFunction<T> ff, EASuccessorFunction<T> sf,
	    CrossoverFunction<T> cf, MutationFunction<T> mf,
	    EAGoalTestFunction<T> gt) {
	// Chains to the generator constructor with a goal test, so isGoalState delegates to gt
	// whenever gt is non-null.
	super(chg, ff, sf, gt);
	this.cf = cf;
	this.mf = mf;
    }

    public CrossoverFunction<T> getCrossoverFunction() {
	return cf;
    }

    public MutationFunction<T> getMutationFunction() {
	return mf;
    }

}
