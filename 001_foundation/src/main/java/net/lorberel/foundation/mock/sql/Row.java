package net.lorberel.foundation.mock.sql;

import java.sql.SQLException;
import java.util.List;

/**
 * I am one row of a MockResultSet: its cells in column order, read by column number or name.
 */
class Row {

	private final MockResultSetMetaData metadata;
	
	private final List cells;

	Row(MockResultSetMetaData metadata, List cells) throws SQLException {
		// Checking the width here lets get(int) bound column numbers by the cell count.
		if (cells.size() != metadata.getColumnCount()) {
			throw new SQLException("Row has " + cells.size() + " cells, but there are "
				+ metadata.getColumnCount() + " columns.");
		}
		this.metadata = metadata;
		this.cells = cells;
	}

	/**
	 * @param column the 1-based column number
	 */
	Object get(int column) throws SQLException {
		if ((column < 1) || (column > cells.size())) {
			throw new SQLException("No column " + column + ".");
		}
		// Turns the 1-based column number into an index into the cell list.
		return cells.get(column - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET);
	}

	Object get(String column) throws SQLException {
		int number = metadata.getColumnNumber(column);
		// getColumnNumber returns 0 for an unknown name, and 0 is never a valid column.
		if (number == 0) {
			throw new SQLException("No column named " + column + ".");
		}
		return get(number);
	}
}
