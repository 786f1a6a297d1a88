package net.lorberel.foundation.mock.sql;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * I am an SQL ResultSetMetaData for the MockResultSet stuff.
 */
public class MockResultSetMetaData implements java.sql.ResultSetMetaData {

    // Public Static Objects

    public static int ZERO_ORDER_LIST_OFFSET = 1;

    // Private Instance Variables

    /** The list of column specifications (name, type, etc.) describing
     * the columns of the mock result set.
     */
    List columns;

    // Constructors

    MockResultSetMetaData(String[] columns) {
        // A null array fails here. An empty array passes this check and is rejected in
        // prepColumns.
        if (columns == null) {
            throw new IllegalArgumentException("Cannot construct a MockResultSet with no columns.");
        }

        ColSpec[] colspecs = new ColSpec[columns.length];

        for (int i = 0; i < columns.length; i ++) {
            // A bare name gets the ColSpec defaults: JAVA_OBJECT type, nullable, and zero width,
            // precision and scale.
            colspecs[i] = new ColSpec(columns[i]);
        }

        prepColumns(colspecs);
    }

    MockResultSetMetaData(ColSpec[] columns) {
        prepColumns(columns);
    }

    // Private Methods

    private void prepColumns(ColSpec[] columns) {

        // prep metaData
        if (columns == null || columns.length <= 0) {
            throw new IllegalArgumentException("Cannot construct a MockResultSet with no columns.");
        }

        // The list is a copy, so later writes to the caller's array do not change the columns.
        this.columns = new ArrayList(Arrays.asList(columns));

    }

    // System Methods

    public void finalize() throws Throwable {
        columns = null;
    }

    // Public Methods

    public int getColumnNumber(String name) {
        // Column numbers are 1-based as in JDBC, and the name match ignores case. With duplicate
        // names the first column wins. 0 means not found, since no column has that number.
        for (int i = 1; i <= columns.size(); i ++) {
            if (((ColSpec)columns.get(i - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET)).name.equalsIgnoreCase(name)) { 
                return i;
            }
        }

        return 0;
    }



    public String getCatalogName(int column) throws SQLException {
        return "";
    }

    public String getColumnClassName(int column) throws SQLException {
        throw new UnsupportedOperationException("Not yet implemented.");
    }

    public int getColumnCount() throws SQLException {
        return columns.size();
    }

    public int getColumnDisplaySize(int column) throws SQLException {
        // Column n is read from list index n - 1, so column 1 is index 0. Column 0 or a number
        // past the end gives IndexOutOfBoundsException rather than SQLException.
        return ((ColSpec)columns.get(column - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET)).width;
    }

    public String getColumnLabel(int column) throws SQLException {
        // Only the label and name getters check for numbers below 1. The other getters fail
        // through List.get instead.
        if (column < 1) {
            throw new IllegalArgumentException("Column number must be greater than 0.");
        }
        return ((ColSpec)columns.get(column - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET)).name;
    }

    public String getColumnName(int column) throws SQLException {
        if (column < 1) {
            throw new IllegalArgumentException("Column number must be greater than 0.");
        }
        return ((ColSpec)columns.get(column - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET)).name;
    }

    public int getColumnType(int column) throws SQLException {
        // Returns a java.sql.Types code taken from the column's DBType.
        return ((ColSpec)columns.get(column - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET)).type.sqltype;
    }

    public String getColumnTypeName(int column) throws SQLException {
        return ((ColSpec)columns.get(column - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET)).type.name;
    }

    public int getPrecision(int column) throws SQLException {
        return ((ColSpec)columns.get(column - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET)).precision;
    }

    public int getScale(int column) throws SQLException {
        return ((ColSpec)columns.get(column - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET)).scale;
    }

    public String getSchemaName(int column) throws SQLException {
        return "";
    }

    public String getTableName(int column) throws SQLException {
        return "";
    }

    public boolean isAutoIncrement(int column) throws SQLException {
        return false;
    }

    public boolean isCaseSensitive(int column) throws SQLException {
        return false;
    }

    public boolean isCurrency(int column) throws SQLException {
        return false;
    }

    public boolean isDefinitelyWritable(int column) throws SQLException {
        throw new UnsupportedOperationException("Not yet implemented.");
    }

    public int isNullable(int column) throws SQLException {
        // Only columnNullable or columnNoNulls is returned, never columnNullableUnknown.
        return ((ColSpec)columns.get(column - MockResultSetMetaData.ZERO_ORDER_LIST_OFFSET)).nullable ? 
            ResultSetMetaData.columnNullable :
            ResultSetMetaData.columnNoNulls; 
    }

    public boolean isReadOnly(int column) throws SQLException {
        return true;
    }

    public boolean isSearchable(int column) throws SQLException {
        throw new UnsupportedOperationException("Not yet implemented.");
    }

    public boolean isSigned(int column) throws SQLException {
        return false;
    }

    public boolean isWritable(int column) throws SQLException {
        throw new UnsupportedOperationException("Not yet implemented.");
    }


    // Inner Classes

    /**
     * I am a column specification for mock result sets.  There
     * are several flavors.
     */
    public static class ColSpec {

        public final DBType type;
        public final String name;
        public final int width;
        public final int precision;
        public final int scale;
        public final boolean nullable;

        /**
         * Defaults: JAVA_OBJECT type, nullable, and zero width, precision and scale.
         */
        public ColSpec(String name) {
            this.name = name;
            this.type = DBType.types[DBType.OBJECT];
            this.width = 0;
            this.precision = 0;
            this.scale = 0;
            this.nullable = true;
        }


        public ColSpec(String name, boolean nullable) {
            this.name = name;
            this.type = DBType.types[DBType.OBJECT];
            this.width = 0;
            this.precision = 0;
            this.scale = 0;
            this.nullable = nullable;
        }


        public ColSpec(String name, DBType type) {
            this.name = name;
            this.type = type;
            this.width = 0;
            this.precision = 0;
            this.scale = 0;
            this.nullable = true;
        }


        public ColSpec(String name, DBType type, boolean nullable) {
            this.name = name;
            this.type = type;
            this.width = 0;
            this.precision = 0;
            this.scale = 0;
            this.nullable = nullable;
        }

        /**
         * With one int the value is a width. With two ints they are precision and scale, so no
         * constructor sets both a width and a precision.
         */
        public ColSpec(String name, DBType type, int width) {
            this.name = name;
            this.type = type;
            this.width = width;
            this.precision = 0;
            this.scale = 0;
            this.nullable = true;
        }

        /**
         * Width stays 0 when precision and scale are given.
         */
        public ColSpec(String name, DBType type, int precision, int scale) {
            this.name = name;
            this.type = type;
            this.precision = precision; 
            this.scale = scale;
            this.width = 0;
            this.nullable = true;
        }

        public ColSpec(String name, DBType type, int width, boolean nullable) {
            this.name = name;
            this.type = type;
            this.width = width;
            this.precision = 0;
            this.scale = 0;
            this.nullable = nullable;
        }

        public ColSpec(String name, DBType type, int precision, int scale, boolean nullable) {
            this.name = name;
            this.type = type;
            this.precision = precision; 
            this.scale = scale;
            this.width = 0;
            this.nullable = nullable;
        }

    }
}
