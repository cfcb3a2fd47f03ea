/*
 * Bundles the parts of an evolutionary problem behind EAProblem by holding them in fields and
 * returning them unchanged. Starting genes come either from a generator or from one fixed array
 * chosen at construction. The goal test is optional and can be added later with
 * setGoalTestFunction, and info stays null until setInfo is called.
 */
package problem.framework;

public class EAProblemAdapter<T> implements EAProblem<T> {
	
    private EASuccessorFunction<T> sf = null;
    private EAGenesGenerator<T> chg = null;
    private EAFitnessFunction<T> ff = null;
    private EAGoalTestFunction<T> gt = null;
    /**
     * Only the array constructors set this; it is returned as is, so every caller gets the same
     * array reference.
     */
    private T[] initState = null;
    private String info = null;

    public EAProblemAdapter(EAGenesGenerator<T> chg, EAFitnessFunction<T> ff,
	    EASuccessorFunction<T> sf) {
	this.chg = chg;
	this.ff = ff;
	this.sf = sf;
    }

    public EAProblemAdapter(T[] initState, EAFitnessFunction<T> ff,
	    EASuccessorFunction<T> sf) {
	super();
	this.initState = initState;
	this.ff = ff;
	this.sf = sf;
    }

    public EAFitnessFunction<T> getFitnessFunction() {
	return ff;
    }

    public T[] getRandomNewGenes() {
	// Without a generator the fixed array is returned; the generator constructors never set it, so
	// a null generator passed to them yields null here.
	if (chg != null)
	    return chg.getRandomNewGenes();
	else
	    return initState;
    }

    public EAGoalTestFunction<T> getGoalTestFunction() {
	return gt;
    }

    public EASuccessorFunction<T> getSuccessorFunction() {
	return sf;
    }

    public EAProblemAdapter(EAGenesGenerator<T> chg,
	    EAFitnessFunction<T> ff, EASuccessorFunction<T> sf,
	    EAGoalTestFunction<T> gt) {
	this(chg, ff, sf);
	this.gt = gt;
    }

    public EAProblemAdapter(T[] initState, EAFitnessFunction<T> ff,
	    EASuccessorFunction<T> sf, EAGoalTestFunction<T> gt) {
	this(initState, ff, sf);
	this.gt = gt;
    }

    public boolean isGoalState(T[] genes) {
	// With no goal test, every gene array is reported as not a goal.
	if (gt == null)
	    return false;
	else
	    return gt.isGoalState(genes);
    }

    public String getInfo() {
	return info;
    }

    public void setInfo(String info) {
	this.info = info;
    }

    public void setGoalTestFunction(EAGoalTestFunction<T> gt) {
	this.gt = gt;
    }

}
