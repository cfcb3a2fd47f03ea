/*
 * A solver choice exposes its parameters, a problem-visualizing panel, and info text.
 */
package visualizer.ea.solvers;

import javax.swing.JPanel;

import problem.framework.EAProblemComplex;

public interface SolverComplex<T> {

    SolverParameters getSolverParameters();

    JPanel getMainVisualizer(EAProblemComplex<T> hint);

    String getSolverInfo();

}
