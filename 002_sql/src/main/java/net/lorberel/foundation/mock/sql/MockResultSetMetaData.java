/*
 * Holds in-memory column metadata for a mock JDBC result set and answers ResultSetMetaData queries
 * from it. The constructors turn plain names or explicit ColSpec entries into a list. The query
 * methods turn the caller's 1-based column numbers into list indexes and read fields from the
 * matching ColSpec. DBType links each supported logical type to a Java class, a java.sql.Types
 * code and a DBTypeGroup, and its valueOf maps a JDBC type code back to one of those constants.
 */
package net.lorberel.foundation.mock.sql;

import java.math.BigDecimal;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MockResultSetMetaData
    implements ResultSetMetaData {
  // JDBC column numbers are 1-based, list indexes are 0-based.
  public static int ZERO_ORDER_LIST_OFFSET = 1;
  /**
   * Each name becomes a ColSpec of type OBJECT that is nullable and has zero width, precision and
   * scale, so ("id", "name") gives two OBJECT columns numbered 1 and 2. A null array is rejected
   * here, before the loop would dereference it. An empty array goes on to prepColumns, which
   * rejects it.
   */
  MockResultSetMetaData(String ... columns) {
    if (columns == null) {
      throw new IllegalArgumentException(
          "Cannot construct a MockResultSet with no columns.");
    }
    ColSpec[] colspecs = new ColSpec[columns.length];
    for (int i = 0; i < columns.length; i++) {
      colspecs[i] = new ColSpec(columns[i]);
    }
    prepColumns(colspecs);
  }

  /**
   * Null and empty arrays are rejected by prepColumns.
   */
  MockResultSetMetaData(ColSpec ... columns) {
    prepColumns(columns);
  }

  List<ColSpec> columns;

  /**
   * The spec references are copied into a new ArrayList, so later changes to the caller's array do
   * not change the stored column order.
   */
  private void prepColumns(ColSpec ... columns) {
    if (columns != null && columns.length > 0) {
      this.columns = new ArrayList(Arrays.asList(columns));
    }
    else {
      throw new IllegalArgumentException(
          "Cannot construct a MockResultSet with no columns.");
    }
  }

  @Override
  public void finalize() throws Throwable {
    columns = null;
  }

  /**
   * Scans the columns in order and compares names ignoring case, returning the first match as a
   * 1-based number. With columns ("ID", "Name"), "name" matches at i = 2 and returns 2. Duplicate
   * names resolve to the first one. An unknown or null name returns 0, which is never a valid JDBC
   * column number.
   */
  public int getColumnNumber(String name) {
    for (int i = 1; i <= columns.size(); i++) {
      if (columns.get(i - ZERO_ORDER_LIST_OFFSET).name.equalsIgnoreCase(name)) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Catalog, schema and table names are always the empty string, since a spec carries no table
   * origin.
   */
  public String getCatalogName(int column) throws SQLException {
    return "";
  }

  public String getColumnClassName(int column) throws SQLException {
    throw new UnsupportedOperationException("Not yet implemented.");
  }

  public int getColumnCount() throws SQLException {
    return columns.size();
  }

  /**
   * Width is nonzero only when a width-taking ColSpec constructor was used. A number outside
   * 1..count fails with the list's IndexOutOfBoundsException rather than an SQLException.
   */
  public int getColumnDisplaySize(int column) throws SQLException {
    return columns.get(column - ZERO_ORDER_LIST_OFFSET).width;
  }

  /**
   * Label and name are the same stored name. Numbers below 1 get an explicit
   * IllegalArgumentException, while numbers above the count still fail in the list lookup.
   */
  public String getColumnLabel(int column) throws SQLException {
    if (column < 1) {
      throw new IllegalArgumentException("Column number must be greater than 0.");
    }
    return columns.get(column - ZERO_ORDER_LIST_OFFSET).name;
  }

  public String getColumnName(int column) throws SQLException {
    if (column < 1) {
      throw new IllegalArgumentException("Column number must be greater than 0.");
    }
    return columns.get(column - ZERO_ORDER_LIST_OFFSET).name;
  }

  /**
   * Returns the JDBC code held by the DBType, so a STRING column reports Types.VARCHAR.
   */
  public int getColumnType(int column) throws SQLException {
    return columns.get(column - ZERO_ORDER_LIST_OFFSET).type.sqltype;
  }

  /**
   * Returns the enum constant's name, so a STRING column reports "STRING", not "VARCHAR".
   */
  public String getColumnTypeName(int column) throws SQLException {
    return columns.get(column - ZERO_ORDER_LIST_OFFSET).type.name();
  }

  /**
   * Precision and scale are set only by the ColSpec constructors that take both. Every other
   * constructor leaves them at 0.
   */
  public int getPrecision(int column) throws SQLException {
    return columns.get(column - ZERO_ORDER_LIST_OFFSET).precision;
  }

  public int getScale(int column) throws SQLException {
    return columns.get(column - ZERO_ORDER_LIST_OFFSET).scale;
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
    // Maps the spec's boolean onto the two JDBC constants, so columnNullableUnknown is never
    // reported.
    return columns.get(column - ZERO_ORDER_LIST_OFFSET).nullable ?
        ResultSetMetaData.columnNullable : ResultSetMetaData.columnNoNulls;
  }

  /**
   * Every column reports read-only.
   */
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

  public <T> T unwrap(Class<T> iface) throws SQLException {
    throw new UnsupportedOperationException("Not yet implemented.");
  }

  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    throw new UnsupportedOperationException("Not yet implemented.");
  }

  /**
   * Coarse category shared by several DBType constants. Each value number matches its declaration
   * position, 0 through 4.
   */
  public static enum DBTypeGroup {
    Time(0), Number(1), String(2), Complex(3), Other(4);

    public int value;

    private DBTypeGroup(int value) {
      this.value = value;
    }
  }

  /**
   * Immutable description of one column. Each constructor sets either width or precision and
   * scale, never both. Any integer it does not take is 0, the type defaults to OBJECT and nullable
   * defaults to true.
   */
  public static class ColSpec {
    public final String name;
    public final DBType type;
    public final int width;
    public final int precision;
    public final int scale;
    public final boolean nullable;

    public ColSpec(String name) {
      this.name = name;
      this.type = DBType.OBJECT;
      this.width = this.precision = this.scale = 0;
      this.nullable = true;
    }

    public ColSpec(String name, boolean nullable) {
      this.name = name;
      this.type = DBType.OBJECT;
      this.width = this.precision = this.scale = 0;
      this.nullable = nullable;
    }

    public ColSpec(String name, DBType type) {
      this.name = name;
      this.type = type;
      this.width = this.precision = this.scale = 0;
      this.nullable = true;
    }

    public ColSpec(String name, DBType type, boolean nullable) {
      this.name = name;
      this.type = type;
      this.width = this.precision = this.scale = 0;
      this.nullable = nullable;
    }

    /**
     * A single int argument is a display width, and two ints are precision then scale. For
     * example, ("amount", DECIMAL, 10, 2) gives precision 10, scale 2 and width 0.
     */
    public ColSpec(String name, DBType type, int width) {
      this.name = name;
      this.type = type;
      this.width = width;
      this.precision = this.scale = 0;
      this.nullable = true;
    }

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
      this.precision = this.scale = 0;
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

  /**
   * Each constant records the Java class used for values, the java.sql.Types code reported by
   * getColumnType, and its group.
   */
  public static enum DBType {
    BLOB(byte[].class, Types.BLOB, DBTypeGroup.Other),
    BIT(boolean.class, Types.BIT, DBTypeGroup.Number),
    CHAR(char.class, Types.CHAR, DBTypeGroup.String),
    DECIMAL(BigDecimal.class, Types.DECIMAL, DBTypeGroup.Number),
    FLOAT(float.class, Types.FLOAT, DBTypeGroup.Number),
    DOUBLE(double.class, Types.DOUBLE, DBTypeGroup.Number),
    SHORT(short.class, Types.SMALLINT, DBTypeGroup.Number),
    INTEGER(int.class, Types.INTEGER, DBTypeGroup.Number),
    LONG(long.class, Types.BIGINT, DBTypeGroup.Number),
    BYTE(byte.class, Types.TINYINT, DBTypeGroup.Number),
    STRING(String.class, Types.VARCHAR, DBTypeGroup.String),
    TIMESTAMP(Timestamp.class, Types.TIMESTAMP, DBTypeGroup.Time),
    OBJECT(Object.class, Types.JAVA_OBJECT, DBTypeGroup.Complex),;

    public final Class javaClass;
    public final int sqltype;
    public final DBTypeGroup group;

    private DBType(Class javaType, int jdbcType, DBTypeGroup group) {
      this.javaClass = javaType;
      this.sqltype = jdbcType;
      this.group = group;
    }

    /**
     * Takes an int, so it overloads the enum's built-in valueOf(String) instead of replacing it.
     * Several codes collapse into one constant, so the mapping does not round-trip:
     * valueOf(Types.NUMERIC) returns DECIMAL, whose sqltype is Types.DECIMAL.
     */
    public static DBType valueOf(int sqlType) {
      switch (sqlType) {
        case Types.BIT:
        case Types.BOOLEAN:
          return BIT;

        case Types.CHAR:
          return CHAR;

        case Types.DECIMAL:
        case Types.NUMERIC:
        case Types.REAL:
          return DECIMAL;
        case Types.FLOAT:
          return FLOAT;
        case Types.DOUBLE:
          return DOUBLE;

        case Types.SMALLINT:
          return SHORT;
        case Types.INTEGER:
          return INTEGER;
        case Types.TINYINT:
          return BYTE;
        case Types.BIGINT:
          return LONG;

        case Types.BINARY:
        case Types.BLOB:
        case Types.CLOB:
        case Types.LONGVARBINARY:
        case Types.VARBINARY:
          return BLOB;

        case Types.LONGVARCHAR:
        case Types.VARCHAR:
          return STRING;

        // Date-only and time-only codes both become TIMESTAMP, with Timestamp as the Java class.
        case Types.DATE:
        case Types.TIME:
        case Types.TIMESTAMP:
          return TIMESTAMP;

        case Types.JAVA_OBJECT:
        case Types.ARRAY:
        case Types.STRUCT:
          return OBJECT;

        // Codes not listed above, such as Types.NVARCHAR, raise IllegalArgumentException instead
        // of falling back to OBJECT.
        default:
          throw new IllegalArgumentException("Unsupported JDBC type");
      }
    }
  }

}
