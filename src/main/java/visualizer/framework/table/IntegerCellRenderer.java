package visualizer.framework.table;

/**
 * Renderer celych cisel v tabulkach; cisla formatuje stejne jako {@link DoubleCellRenderer}.
 */
public class IntegerCellRenderer extends DoubleCellRenderer {

	/**
	 * Adds no state or behaviour of its own; only the type differs.
	 */
	private static final long serialVersionUID = -6436874523047617232L;

}
