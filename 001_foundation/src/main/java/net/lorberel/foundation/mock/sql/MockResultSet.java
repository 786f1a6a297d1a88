/*
 * Serves a fixed, in-memory table of rows through the JDBC ResultSet interface, mainly for reading
 * values back with a scrollable cursor. A constructor copies each Object[] row into a Row built
 * with the column metadata. Every getter reads the cell at the current cursor through
 * getInternalValue, which also records whether that cell was null for wasNull. The cursor is
 * 1-based: 0 means before the first row, and the row count plus one means after the last. The
 * navigation methods next, previous, first, last, afterLast and beforeFirst all end in absolute.
 * Typed getters convert the stored object by its runtime class, so a caller must place the cursor
 * on a row before reading.
 */
package net.lorberel.foundation.mock.sql;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MockResultSet implements ResultSet {

	/**
	 * Built by the constructors from the column names or ColSpec array. getMetaData returns this
	 * same object, and each Row is constructed with it, so rows and metadata describe the same
	 * columns.
	 */
	public MockResultSetMetaData metadata;
	
	/**
	 * Raw list of Row objects, one per input row, in input order. Element i holds cursor row i +
	 * 1, which is why getInternalValue subtracts one from the row number.
	 */
	protected List data;
	
	/**
	 * @return Returns the data.
	 */
	public List getData() {
		// Returns the live list, not a copy, so changes made through it are what later reads see.
		// The cursor limit AFTERLAST still stays at the row count given to the constructor.
		return data;
	}
	
	/**
	 * Current row, 1-based: 0 is before the first row and AFTERLAST is after the last. After the
	 * field initializer, only primeRows and absolute assign it, so every move goes through the
	 * bounds logic in absolute.
	 */
	int cursorPosition = 0;
	/**
	 * True while on the insert row. moveToInsertRow sets it, moveToCurrentRow clears it, and
	 * deleteRow, insertRow, isFirst and isLast read it. It never touches cursorPosition, so
	 * leaving the insert row returns to the same row.
	 */
	boolean insertRow = false;
	
	private static final int BEFOREFIRST = 0;
	/**
	 * Fixed at construction to the row count plus one. For example, 3 rows give AFTERLAST 4, so
	 * positions 1..3 are rows. Because it is final, it is computed once, by the private
	 * constructor that every public constructor chains to.
	 */
	private final int AFTERLAST;
	
	/**
	 * Starts read-only. Only setConcurrency changes it, and getConcurrency reports it.
	 */
	protected int concurrency = CONCUR_READ_ONLY;
	/**
	 * Stored as given by setFetchDirection, with no range check.
	 */
	protected int fetchDirection = FETCH_UNKNOWN;
	/**
	 * Written by setFetchSize only after its range check passes.
	 */
	protected int fetchSize = 0;
	/**
	 * Starts null. When it is non-null, setFetchSize rejects sizes above its getMaxRows.
	 */
	protected Statement statement = null;
	/**
	 * Null flag of the most recent cell read, set by processAccessedObject and returned by
	 * wasNull().
	 */
	protected boolean wasNull = false;

	/**
	 * Becomes true once primeRows has loaded the rows and false after close(). isClosed reports
	 * its negation.
	 */
	boolean open = false;

	/**
	 * Only sets the cursor bound. The public constructors call it first through this(...), which
	 * gives the final AFTERLAST its single assignment before the metadata and rows are built.
	 */
	private MockResultSet(int size) {
		AFTERLAST = size + 1;
	}	

	public MockResultSet(String[] columns, Object[][] rows) {
		// A null rows array counts as zero rows. AFTERLAST then becomes 1, and the cursor range
		// holds no rows at all.
		this(rows == null ? 0 : rows.length);
		// The metadata must exist before primeRows runs, because each Row is built with it and the
		// list capacity is taken from its column count.
		metadata = new MockResultSetMetaData(columns);
		primeRows(rows);
	}

	public MockResultSet(MockResultSetMetaData.ColSpec[] columns, Object[][] rows) {
		// Same flow as the String[] constructor, but the columns are described by ColSpec entries
		// instead of bare names.
		this(rows == null ? 0 : rows.length);
		metadata = new MockResultSetMetaData(columns);
		primeRows(rows);
	}
	
	private void primeRows(Object[][] rows) {
		if (rows == null) {
			// An empty array lets the loop below run zero times, so a null input yields an empty
			// but open result set.
			rows = new String[0][];
		}
		
		try {
			// The initial capacity is the column count. It only sizes the backing array; the list
			// still grows to hold any number of rows.
			data = new ArrayList(metadata.getColumnCount());
			for (int rowNum = 0; rowNum < rows.length; rowNum++) {
				// Each row array is copied into a new ArrayList, so later reassignments in the
				// caller's arrays do not reach the stored rows; the cell objects themselves are
				// shared. A null entry inside rows makes Arrays.asList throw NullPointerException
				// here.
				data.add(new Row(metadata, new ArrayList(Arrays.asList(rows[rowNum]))));
			}
		} catch (SQLException e) {
			// A SQLException here comes from reading the column count or building a Row. It is
			// rethrown unchecked because the constructors declare no checked exceptions.
			throw new RuntimeException(e);
		}
		
		// Starts before the first row, so the first next() lands on row 1.
		cursorPosition = 0;
		open = true;
	}
	
	/**
	 * @see java.lang.Object#finalize()
	 */
	public void finalize() throws Throwable {
		// Drops the references to the rows and metadata before the superclass finalizer runs.
		data = null;
		metadata = null;
		super.finalize();
	}

	/**
	 * @see java.sql.ResultSet#absolute(int)
	 */
	public boolean absolute(int row) throws SQLException {
		// A positive row counts from the front. With 3 rows (AFTERLAST 4), absolute(2) sets
		// position 2 and returns true. absolute(5) fails the 0 + 5 < 4 test, parks the cursor at 4
		// (after last) and returns false.
		if (row > 0) {
			if (BEFOREFIRST + row < AFTERLAST) {
				cursorPosition = BEFOREFIRST + row;
				return true;
			} else {
				cursorPosition = AFTERLAST;
				return false;
			}
		} else if (row < 0) {
			// A negative row counts back from AFTERLAST. With 3 rows, absolute(-1) gives 4 - 1 =
			// 3, the last row. absolute(-4) gives 0, which is not above BEFOREFIRST, so the cursor
			// parks before the first row and returns false.
			if (AFTERLAST + row > BEFOREFIRST) {
				cursorPosition = AFTERLAST + row;
				return true;
			} else {
				cursorPosition = BEFOREFIRST;
				return false;
			}
		} else 
		{
			// Zero means before the first row, which is not a row, hence false.
			cursorPosition = BEFOREFIRST;
			return false;
		}
	}

	/**
	 * @see java.sql.ResultSet#afterLast()
	 */
	public void afterLast() throws SQLException {
		// data.size() + 1 is one past the last row, so absolute takes its positive branch, fails
		// the bound test and parks the cursor at AFTERLAST.
		absolute(data.size() + 1);
	}

	/**
	 * @see java.sql.ResultSet#beforeFirst()
	 */
	public void beforeFirst() throws SQLException {
		// absolute(0) takes the zero branch, which sets position 0 without any bound test.
		absolute(0);
	}

	/**
	 * @see java.sql.ResultSet#cancelRowUpdates()
	 */
	public void cancelRowUpdates() throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#clearWarnings()
	 */
	public void clearWarnings() throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#close()
	 */
	public void close() throws SQLException {
		// Only clears the open flag. The rows, cursor and wasNull state are kept as they were.
		open = false;
	}

	/**
	 * @see java.sql.ResultSet#deleteRow()
	 */
	public void deleteRow() throws SQLException {
		// On the insert row, a delete is reported as a SQLException before anything else is
		// considered.
		if(insertRow)
		{
			throw new SQLException("Cannot delete the insert row.");
		} else {
			throw new UnsupportedOperationException("Not yet implemented.");
		}
	}

	/**
	 * @see java.sql.ResultSet#findColumn(java.lang.String)
	 */
	public int findColumn(String column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#first()
	 */
	public boolean first() throws SQLException {
		// On an empty set, absolute(1) fails 0 + 1 < 1, so the cursor moves after the last row and
		// first() returns false.
		return absolute(1);
	}

	/**
	 * Reads a cell by 1-based row number without moving the cursor; the typed getters pass
	 * cursorPosition here. The row number must lie in 1..size. Position 0 (before first) becomes
	 * list index -1, which ArrayList.get rejects with IndexOutOfBoundsException. Resolving the
	 * column is left to Row.get.
	 */
	public Object getInternalValue(int rowNumber, int column)
	{
		try {
			// Every read passes through processAccessedObject, so wasNull always matches the most
			// recent cell fetched this way.
			return processAccessedObject(((Row) data.get(rowNumber -1)).get(column));
		} catch (SQLException e) {
			// Row.get may throw SQLException. It is wrapped unchecked so this public helper needs
			// no throws clause.
			throw new RuntimeException(e);
		} 
	}

	/**
	 * Same path as the int form, but the column is given by name. How a name maps to a cell is
	 * decided by Row.get(String).
	 */
	public Object getInternalValue(int rowNumber, String column)
	{
		try {
			return processAccessedObject(((Row) data.get(rowNumber -1)).get(column));
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * The single place where wasNull is updated. It returns the object unchanged, so callers can
	 * use the result directly.
	 */
	public Object processAccessedObject(Object o)
	{
		wasNull = (o == null);
		return o;
	}
	/**
	 * @see java.sql.ResultSet#getArray(int)
	 */
	public Array getArray(int column) throws SQLException {
		// A plain cast of the stored object with no conversion. A cell holding another type fails
		// with ClassCastException, and null passes through as null.
		return (Array) this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getArray(java.lang.String)
	 */
	public Array getArray(String column) throws SQLException {
		return (Array) this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getAsciiStream(int)
	 */
	public InputStream getAsciiStream(int column) throws SQLException {
		// The cell must already hold an InputStream or null. Nothing is encoded or wrapped here.
		return (InputStream) this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getAsciiStream(java.lang.String)
	 */
	public InputStream getAsciiStream(String column) throws SQLException {
		return (InputStream) this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getBigDecimal(int, int)
	 */
	public BigDecimal getBigDecimal(int column, int scale) throws SQLException {
		// Converts by class. Text and numbers go through their decimal string: a Double 0.1 gives
		// "0.1", so the result is exactly 0.1 rather than the long binary expansion of the double.
		// java.sql.Date and Calendar become their epoch milliseconds.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;
		} else 
		{
			BigDecimal bd;
			if(o instanceof String)
			{
				bd = new BigDecimal((String) o);
			} else if(o instanceof Number)
			{
				bd = new BigDecimal(String.valueOf(o));
			} else if(o instanceof Date)
			{
				bd = new BigDecimal(((Date) o).getTime());
			} else if(o instanceof Calendar)
			{
				bd = new BigDecimal(((Calendar) o).getTimeInMillis());
			} else if(o instanceof Boolean)
			{
				// A Boolean returns here, so its 1 or 0 skips the setScale step below.
				return new BigDecimal(((Boolean) o).booleanValue() ? 1 : 0);	
			} else 
			{
				// Any other object, including a java.util.Date that is not a java.sql.Date, uses
				// its toString. If that text is not a valid decimal, BigDecimal throws
				// NumberFormatException.
				bd = new BigDecimal(String.valueOf(o));
			}
			// setScale with no rounding mode only pads or keeps digits. "1.5" at scale 3 gives
			// 1.500, but "1.25" at scale 1 would need rounding and throws ArithmeticException.
			bd = bd.setScale(scale);
			return bd;
		}
	}

	/**
	 * @see java.sql.ResultSet#getBigDecimal(int)
	 */
	public BigDecimal getBigDecimal(int column) throws SQLException {
		// Same conversions as the scaled form, returning the value at whatever scale the
		// conversion produced. A String "2.50" keeps scale 2, and an Integer 7 has scale 0.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;
		} else 
		{
			BigDecimal bd;
			if(o instanceof String)
			{
				bd = new BigDecimal((String) o);
			} else if(o instanceof Number)
			{
				bd = new BigDecimal(String.valueOf(o));
			} else if(o instanceof Date)
			{
				bd = new BigDecimal(((Date) o).getTime());
			} else if(o instanceof Calendar)
			{
				bd = new BigDecimal(((Calendar) o).getTimeInMillis());
			} else if(o instanceof Boolean)
			{
				return new BigDecimal(((Boolean) o).booleanValue() ? 1 : 0);	
			} else 
			{
				bd = new BigDecimal(String.valueOf(o));
			}
			return bd;
		}
	}

	/**
	 * @see java.sql.ResultSet#getBigDecimal(java.lang.String, int)
	 */
	public BigDecimal getBigDecimal(String column, int scale) throws SQLException {
		// Named-column twin of getBigDecimal(int, int), with the same class checks, the same early
		// return for Boolean and the same setScale rule.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;
		} else 
		{
			BigDecimal bd;
			if(o instanceof String)
			{
				bd = new BigDecimal((String) o);
			} else if(o instanceof Number)
			{
				bd = new BigDecimal(String.valueOf(o));
			} else if(o instanceof Date)
			{
				bd = new BigDecimal(((Date) o).getTime());
			} else if(o instanceof Calendar)
			{
				bd = new BigDecimal(((Calendar) o).getTimeInMillis());
			} else if(o instanceof Boolean)
			{
				return new BigDecimal(((Boolean) o).booleanValue() ? 1 : 0);	
			} else 
			{
				bd = new BigDecimal(String.valueOf(o));
			}
			bd = bd.setScale(scale);
			return bd;
		}
	}

	/**
	 * @see java.sql.ResultSet#getBigDecimal(java.lang.String)
	 */
	public BigDecimal getBigDecimal(String column) throws SQLException {
		// Named-column twin of getBigDecimal(int). No scale is applied, so the string form decides
		// the scale.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;
		} else 
		{
			BigDecimal bd;
			if(o instanceof String)
			{
				bd = new BigDecimal((String) o);
			} else if(o instanceof Number)
			{
				bd = new BigDecimal(String.valueOf(o));
			} else if(o instanceof Date)
			{
				bd = new BigDecimal(((Date) o).getTime());
			} else if(o instanceof Calendar)
			{
				bd = new BigDecimal(((Calendar) o).getTimeInMillis());
			} else if(o instanceof Boolean)
			{
				return new BigDecimal(((Boolean) o).booleanValue() ? 1 : 0);	
			} else 
			{
				bd = new BigDecimal(String.valueOf(o));
			}
			return bd;
		}
	}

	/**
	 * @see java.sql.ResultSet#getBinaryStream(int)
	 */
	public InputStream getBinaryStream(int column) throws SQLException {
		// The cell must already hold an InputStream. Byte arrays and strings are not wrapped into
		// a stream.
		return (InputStream)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getBinaryStream(java.lang.String)
	 */
	public InputStream getBinaryStream(String column) throws SQLException {
		return (InputStream)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getBlob(int)
	 */
	public Blob getBlob(int column) throws SQLException {
		// Builds a MockBlob from what getBytes returns for the same column. The blob keeps that
		// array reference.
		return new MockBlob(getBytes(column));
	}

	/**
	 * @see java.sql.ResultSet#getBlob(java.lang.String)
	 */
	public Blob getBlob(String column) throws SQLException {
		return new MockBlob(getBytes(column));
	}

	/**
	 * @see java.sql.ResultSet#getBoolean(int)
	 */
	public boolean getBoolean(int column) throws SQLException {
		// The cell is fetched twice, once for the null test and once for conversion; both reads
		// set wasNull the same way. A null cell reads as false.
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return false;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			// Any nonzero number is true, judged as a double: 0.5 is true, while 0 and 0.0 are
			// false.
			return ((Number) o).doubleValue() != 0;
		} else 
		{
			// Other values go through their string form, which Boolean.valueOf treats as true only
			// when it equals "true", ignoring case. A String "1" or "yes" therefore reads as
			// false, and a Boolean cell is read through its own toString.
			return (Boolean.valueOf(String.valueOf(o))).booleanValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getBoolean(java.lang.String)
	 */
	public boolean getBoolean(String column) throws SQLException {
		// Named-column form with the same null, number and text rules as getBoolean(int).
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return false;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			return ((Number) o).doubleValue() != 0;
		} else 
		{
			return (Boolean.valueOf(String.valueOf(o))).booleanValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getByte(int)
	 */
	public byte getByte(int column) throws SQLException {
		// A null cell reads as 0, after the double fetch described for getBoolean.
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			// Numbers narrow with Number.byteValue, which keeps the low 8 bits: Integer 300
			// becomes 44, and 255 becomes -1.
			return ((Number) o).byteValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? (byte) 1 : (byte) 0;
		} else 
		{
			// Text must parse as a whole decimal in -128..127. "300" or "1.0" throws
			// NumberFormatException instead of narrowing.
			return (Byte.valueOf(String.valueOf(o))).byteValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getByte(java.lang.String)
	 */
	public byte getByte(String column) throws SQLException {
		// Named-column twin of getByte(int), with the same narrowing and parsing rules.
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			return ((Number) o).byteValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? (byte) 1 : (byte) 0;
		} else 
		{
			return (Byte.valueOf(String.valueOf(o))).byteValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getBytes(int)
	 */
	public byte[] getBytes(int column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getBytes(java.lang.String)
	 */
	public byte[] getBytes(String column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getCharacterStream(int)
	 */
	public Reader getCharacterStream(int column) throws SQLException {
		// The cell must already hold a Reader. A String cell is not wrapped and fails the cast.
		return (Reader)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getCharacterStream(java.lang.String)
	 */
	public Reader getCharacterStream(String column) throws SQLException {
		return (Reader)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getClob(int)
	 */
	public Clob getClob(int column) throws SQLException {
		// The cell must already hold a Clob or null. Text is not turned into a Clob.
		return (Clob)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getClob(java.lang.String)
	 */
	public Clob getClob(String column) throws SQLException {
		return (Clob)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getConcurrency()
	 */
	public int getConcurrency() throws SQLException {
		return concurrency;
	}
	
	/**
	 * Lets a test choose what getConcurrency reports. Nothing else here reads the value.
	 */
	public void setConcurrency(int concurrency)
	{
		this.concurrency = concurrency;
	}

	/**
	 * @see java.sql.ResultSet#getCursorName()
	 */
	public String getCursorName() throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getDate(int, java.util.Calendar)
	 */
	public Date getDate(int column, Calendar cal) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getDate(int)
	 */
	public Date getDate(int column) throws SQLException {
		// Null stays null. A java.sql.Date is returned as the same object because it is tested
		// before the broader java.util.Date branch.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;
		} else if(o instanceof Date)
		{
			return (Date)o;
		} else if(o instanceof java.util.Date)
		{
			// Any other java.util.Date, such as a Timestamp, is copied by its epoch milliseconds.
			// The new Date keeps that exact instant, time of day included.
			return new Date(((java.util.Date)o).getTime());
		} else if(o instanceof Calendar)
		{
			return new Date(((Calendar) o).getTimeInMillis());
		} else
		{
			// Remaining values use their string form, which must be in the yyyy-[m]m-[d]d layout
			// that Date.valueOf accepts; any other text throws IllegalArgumentException.
			return Date.valueOf(String.valueOf(o));
		}
	}

	/**
	 * @see java.sql.ResultSet#getDate(java.lang.String, java.util.Calendar)
	 */
	public Date getDate(String column, Calendar cal) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getDate(java.lang.String)
	 */
	public Date getDate(String column) throws SQLException {
		// Named-column twin of getDate(int), with the same class order and parsing rule.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;
		} else if(o instanceof Date)
		{
			return (Date)o;
		} else if(o instanceof java.util.Date)
		{
			return new Date(((java.util.Date)o).getTime());
		} else if(o instanceof Calendar)
		{
			return new Date(((Calendar) o).getTimeInMillis());
		} else
		{
			return Date.valueOf(String.valueOf(o));
		}
	}

	/**
	 * @see java.sql.ResultSet#getDouble(int)
	 */
	public double getDouble(int column) throws SQLException {
		// A null cell reads as 0.0 after the double fetch. A Boolean maps to 1.0 or 0.0.
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0.0;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			return ((Number) o).doubleValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? 1.0d : 0.0d;
		} else 
		{
			// Text goes through Double.valueOf, which accepts forms such as "1e3" (1000.0) and
			// throws NumberFormatException on anything else.
			return (Double.valueOf(String.valueOf(o))).doubleValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getDouble(java.lang.String)
	 */
	public double getDouble(String column) throws SQLException {
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0.0;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			return ((Number) o).doubleValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? 1.0d : 0.0d;
		} else 
		{
			return (Double.valueOf(String.valueOf(o))).doubleValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getFetchDirection()
	 */
	public int getFetchDirection() throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getFetchSize()
	 */
	public int getFetchSize() throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getFloat(int)
	 */
	public float getFloat(int column) throws SQLException {
		// A null cell reads as 0.0f. Number.floatValue can lose precision, so a Double 0.1 becomes
		// the nearest float.
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0.0f;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			return ((Number) o).floatValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? 1.0f : 0.0f;
		} else 
		{
			// Text goes through Float.valueOf, with the same accepted forms as Double.valueOf but
			// rounded to float.
			return (Float.valueOf(String.valueOf(o))).floatValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getFloat(java.lang.String)
	 */
	public float getFloat(String column) throws SQLException {
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0.0f;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			return ((Number) o).floatValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? 1.0f : 0.0f;
		} else 
		{
			return (Float.valueOf(String.valueOf(o))).floatValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getInt(int)
	 */
	public int getInt(int column) throws SQLException {
		// A null cell reads as 0. A Boolean maps to 1 or 0.
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			// Number.intValue truncates decimals toward zero: Double 2.9 gives 2, and -2.9 gives
			// -2. A Long outside int range keeps only its low 32 bits.
			return ((Number) o).intValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? 1 : 0;
		} else 
		{
			// Text must be a plain decimal integer. "2.9" and "1e3" throw NumberFormatException
			// rather than being truncated.
			return (Integer.valueOf(String.valueOf(o))).intValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getInt(java.lang.String)
	 */
	public int getInt(String column) throws SQLException {
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			return ((Number) o).intValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? 1 : 0;
		} else 
		{
			return (Integer.valueOf(String.valueOf(o))).intValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getLong(int)
	 */
	public long getLong(int column) throws SQLException {
		// A null cell reads as 0L. A Boolean maps to 1L or 0L.
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0L;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			// Decimals truncate toward zero. A Double above the long range, such as 1e19,
			// saturates at Long.MAX_VALUE under the primitive cast rules.
			return ((Number) o).longValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? 1L : 0L;
		} else 
		{
			// Text must be a plain decimal integer within the long range, or Long.valueOf throws
			// NumberFormatException.
			return (Long.valueOf(String.valueOf(o))).longValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getLong(java.lang.String)
	 */
	public long getLong(String column) throws SQLException {
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0L;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			return ((Number) o).longValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? 1L : 0L;
		} else 
		{
			return (Long.valueOf(String.valueOf(o))).longValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getMetaData()
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		// Returns the metadata object the constructors built, the same one held in the public
		// metadata field.
		return metadata;
	}

	/**
	 * @see java.sql.ResultSet#getObject(int, java.util.Map)
	 */
	public Object getObject(int column, Map mapping) throws SQLException {
		throw new UnsupportedOperationException("Unimplented feature.");
	}

	/**
	 * @see java.sql.ResultSet#getObject(int)
	 */
	public Object getObject(int column) throws SQLException {
		// Returns the raw cell with no conversion. It still sets wasNull through getInternalValue.
		return this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getObject(java.lang.String, java.util.Map)
	 */
	public Object getObject(String column, Map mapping) throws SQLException {
		throw new UnsupportedOperationException("Unimplented feature.");
	}

	/**
	 * @see java.sql.ResultSet#getObject(java.lang.String)
	 */
	public Object getObject(String column) throws SQLException {
		return this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getRef(int)
	 */
	public Ref getRef(int column) throws SQLException {
		throw new UnsupportedOperationException("Unimplented feature.");
	}

	/**
	 * @see java.sql.ResultSet#getRef(java.lang.String)
	 */
	public Ref getRef(String column) throws SQLException {
		throw new UnsupportedOperationException("Unimplented feature.");
	}

	/**
	 * @see java.sql.ResultSet#getRow()
	 */
	public int getRow() throws SQLException {
		// Reports a row number only while the cursor is on a row. With 3 rows, positions 1..3 are
		// returned as they are, and both 0 and 4 give 0.
		return (cursorPosition > BEFOREFIRST) && (cursorPosition < AFTERLAST)
			? cursorPosition : 0; 
	}

	/**
	 * @see java.sql.ResultSet#getShort(int)
	 */
	public short getShort(int column) throws SQLException {
		// A null cell reads as 0. A Boolean maps to 1 or 0.
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			// shortValue keeps the low 16 bits: Integer 70000 becomes 4464 (70000 - 65536).
			return ((Number) o).shortValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? (short) 1 : (short) 0;
		} else 
		{
			// Text must parse within -32768..32767, or Short.valueOf throws NumberFormatException.
			return (Short.valueOf(String.valueOf(o))).shortValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getShort(java.lang.String)
	 */
	public short getShort(String column) throws SQLException {
		// Named-column twin of getShort(int), with the same narrowing and parsing rules.
		if(this.getInternalValue(cursorPosition, column) == null)
		{
			return 0;
		} 
		
		Object o = this.getInternalValue(cursorPosition, column);
		if(o instanceof Number)
		{
			return ((Number) o).shortValue();
		} else if(o instanceof Boolean)
		{
			return ((Boolean) o).booleanValue() ? (short) 1 : (short) 0;
		} else 
		{
			return (Short.valueOf(String.valueOf(o))).shortValue();
		}
	}

	/**
	 * @see java.sql.ResultSet#getStatement()
	 */
	public Statement getStatement() throws SQLException {
		return null;
	}

	/**
	 * @see java.sql.ResultSet#getString(int)
	 */
	public String getString(int column) throws SQLException {
		// Objects.toString with a null default keeps a null cell as null instead of "null". Other
		// cells use their toString, so an Integer 5 gives "5".
		return Objects.toString(this.getInternalValue(cursorPosition, column), null);
	}

	/**
	 * @see java.sql.ResultSet#getString(java.lang.String)
	 */
	public String getString(String column) throws SQLException {
		return Objects.toString(this.getInternalValue(cursorPosition, column), null);
	}

	/**
	 * @see java.sql.ResultSet#getTime(int, java.util.Calendar)
	 */
	public Time getTime(int column, Calendar cal) throws SQLException {
		// The Calendar is not consulted. The cell is cast directly, so it must already hold a Time
		// or null.
		return (Time) this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getTime(int)
	 */
	public Time getTime(int column) throws SQLException {
		// Time is tested before java.util.Date because Time is a subclass of it. Any other
		// java.util.Date or Calendar is copied by epoch milliseconds, which keeps its date part
		// inside the Time as well.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;		
		} else if(o instanceof Time) 
		{
			return (Time) o;
		}else if(o instanceof java.util.Date)
		{
			return new Time(((java.util.Date) o).getTime());
		} else if(o instanceof Calendar)
		{
			return new Time(((Calendar) o).getTimeInMillis());
		}
		// Remaining values go through Time.valueOf, which accepts hh:mm:ss text such as "13:05:00"
		// and throws IllegalArgumentException for other forms.
		return Time.valueOf(String.valueOf(o));
	}

	/**
	 * @see java.sql.ResultSet#getTime(java.lang.String, java.util.Calendar)
	 */
	public Time getTime(String column, Calendar cal) throws SQLException {
		// Same direct cast as the int form with a Calendar. The Calendar argument plays no part in
		// the result.
		return (Time) this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getTime(java.lang.String)
	 */
	public Time getTime(String column) throws SQLException {
		// Named-column twin of getTime(int), with the same class order and parsing rule.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;		
		} else if(o instanceof Time) 
		{
			return (Time) o;
		}else if(o instanceof java.util.Date)
		{
			return new Time(((java.util.Date) o).getTime());
		} else if(o instanceof Calendar)
		{
			return new Time(((Calendar) o).getTimeInMillis());
		}
		return Time.valueOf(String.valueOf(o));
	}

	/**
	 * @see java.sql.ResultSet#getTimestamp(int, java.util.Calendar)
	 */
	public Timestamp getTimestamp(int column, Calendar cal) throws SQLException {
		// The Calendar is not consulted. A cell of any type other than Timestamp or null throws
		// ClassCastException.
		return (Timestamp) this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getTimestamp(int)
	 */
	public Timestamp getTimestamp(int column) throws SQLException {
		// Timestamp is tested before java.util.Date, so an existing Timestamp is returned as it is
		// and keeps its nanoseconds. A plain java.util.Date, a java.sql.Date or a Calendar is
		// rebuilt from its epoch milliseconds.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;		
		} else if(o instanceof Timestamp) 
		{
			return (Timestamp) o;
		}else if(o instanceof java.util.Date)
		{
			return new Timestamp(((java.util.Date) o).getTime());
		} else if(o instanceof Calendar)
		{
			return new Timestamp(((Calendar) o).getTimeInMillis());
		}
		// Text must match the yyyy-[m]m-[d]d hh:mm:ss[.f...] form that Timestamp.valueOf accepts,
		// or IllegalArgumentException is thrown.
		return Timestamp.valueOf(String.valueOf(o));
	}

	/**
	 * @see java.sql.ResultSet#getTimestamp(java.lang.String, java.util.Calendar)
	 */
	public Timestamp getTimestamp(String column, Calendar cal) throws SQLException {
		return (Timestamp) this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getTimestamp(java.lang.String)
	 */
	public Timestamp getTimestamp(String column) throws SQLException {
		// Named-column twin of getTimestamp(int), with the same class order and parsing rule.
		Object o = this.getInternalValue(cursorPosition, column);
		if(o == null)
		{
			return null;		
		} else if(o instanceof Timestamp) 
		{
			return (Timestamp) o;
		}else if(o instanceof java.util.Date)
		{
			return new Timestamp(((java.util.Date) o).getTime());
		} else if(o instanceof Calendar)
		{
			return new Timestamp(((Calendar) o).getTimeInMillis());
		}
		return Timestamp.valueOf(String.valueOf(o));
	}

	/**
	 * @see java.sql.ResultSet#getType()
	 */
	public int getType() throws SQLException {
		// Scroll-insensitive matches the cursor code: absolute, relative, previous and last move
		// freely over a row set whose size is fixed at construction.
		return TYPE_SCROLL_INSENSITIVE;
	}

	/**
	 * @see java.sql.ResultSet#getUnicodeStream(int)
	 */
	public InputStream getUnicodeStream(int column) throws SQLException {
		// The cell must already hold an InputStream. It is returned by a plain cast, like the
		// ASCII and binary stream getters.
		return (InputStream)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getUnicodeStream(java.lang.String)
	 */
	public InputStream getUnicodeStream(String column) throws SQLException {
		return (InputStream)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getURL(int)
	 */
	public URL getURL(int column) throws SQLException {
		// No text is parsed into a URL. The cell must already be a URL or null.
		return (URL)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getURL(java.lang.String)
	 */
	public URL getURL(String column) throws SQLException {
		return (URL)this.getInternalValue(cursorPosition, column);
	}

	/**
	 * @see java.sql.ResultSet#getWarnings()
	 */
	public SQLWarning getWarnings() throws SQLException {
		return null;
	}

	/**
	 * @see java.sql.ResultSet#insertRow()
	 */
	public void insertRow() throws SQLException {
		// Only allowed while on the insert row. From any other position the call fails with
		// SQLException.
		if(insertRow)
		{
			
		} else throw new SQLException("Cannot insert any row except the insert row.");
	}

	/**
	 * @see java.sql.ResultSet#isAfterLast()
	 */
	public boolean isAfterLast() throws SQLException {
		// Uses >= rather than == so that any position at or past AFTERLAST counts. On an empty
		// set, AFTERLAST is 1, so the first next() already lands here.
		return cursorPosition >= AFTERLAST;
	}

	/**
	 * @see java.sql.ResultSet#isBeforeFirst()
	 */
	public boolean isBeforeFirst() throws SQLException {
		// Position 0 counts as before first, including for a result set that has not moved yet.
		return cursorPosition <= BEFOREFIRST;
	}

	/**
	 * @see java.sql.ResultSet#isFirst()
	 */
	public boolean isFirst() throws SQLException {
		// The size check matters for an empty set. There AFTERLAST is 1, so after next() the
		// cursor sits at 1 and would otherwise pass the position test. Being on the insert row
		// also makes the answer false.
		return ((data.size() > 0) && (!insertRow)) && (cursorPosition == BEFOREFIRST + 1);
	}

	/**
	 * @see java.sql.ResultSet#isLast()
	 */
	public boolean isLast() throws SQLException {
		// Without the size check, an empty set would report last while still before the first row,
		// because AFTERLAST - 1 is 0, the starting position.
		return ((data.size() > 0) && (!insertRow)) && (cursorPosition == AFTERLAST - 1);
	}

	/**
	 * @see java.sql.ResultSet#last()
	 */
	public boolean last() throws SQLException {
		// absolute(-1) resolves to AFTERLAST - 1. On an empty set that is 0, which fails the >
		// BEFOREFIRST test, so last() returns false.
		return absolute(-1);
	}

	/**
	 * @see java.sql.ResultSet#moveToCurrentRow()
	 */
	public void moveToCurrentRow() throws SQLException {
		// Leaves cursorPosition as it was before moveToInsertRow, so reads resume on the same row.
		insertRow = false;
	}

	/**
	 * @see java.sql.ResultSet#moveToInsertRow()
	 */
	public void moveToInsertRow() throws SQLException {
		// Only raises the flag. cursorPosition keeps the current row so that moveToCurrentRow can
		// return to it.
		insertRow = true;
	}

	/**
	 * @see java.sql.ResultSet#next()
	 */
	public boolean next() throws SQLException {
		// With 3 rows, successive calls move to 1, 2 and 3 returning true, then to 4 returning
		// false. Further calls ask for 5, stay at 4 and keep returning false.
		return relative(1);
	}

	/**
	 * @see java.sql.ResultSet#previous()
	 */
	public boolean previous() throws SQLException {
		// From row 1 this asks for 0, which absolute treats as before the first row and reports as
		// false. From after the last row on 3 rows it lands on row 3.
		return relative(-1);
	}

	/**
	 * @see java.sql.ResultSet#refreshRow()
	 */
	public void refreshRow() throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#relative(int)
	 */
	public boolean relative(int offset) throws SQLException {
		// Adds the offset to the raw position, including 0 and AFTERLAST, and then applies the
		// absolute() rules to the sum. From after-last on 3 rows, next() asks for 5, stays after
		// the last row and returns false. A sum below BEFOREFIRST is passed as BEFOREFIRST, so a
		// move before the first row parks the cursor there and returns false.
		return absolute(Math.max(cursorPosition + offset, BEFOREFIRST));
	}

	/**
	 * @see java.sql.ResultSet#rowDeleted()
	 */
	public boolean rowDeleted() throws SQLException {
		return false;
	}

	/**
	 * @see java.sql.ResultSet#rowInserted()
	 */
	public boolean rowInserted() throws SQLException {
		return false;
	}

	/**
	 * @see java.sql.ResultSet#rowUpdated()
	 */
	public boolean rowUpdated() throws SQLException {
		return false;
	}

	/**
	 * @see java.sql.ResultSet#setFetchDirection(int)
	 */
	public void setFetchDirection(int direction) throws SQLException {
		// The direction is stored without validation against the FETCH_ constants.
		fetchDirection = direction;
	}

	/**
	 * @see java.sql.ResultSet#setFetchSize(int)
	 */
	public void setFetchSize(int rows) throws SQLException {
		// A negative size is always rejected. When a statement is attached, sizes above its
		// getMaxRows are rejected too. With no statement, any non-negative size is accepted.
		if((rows < 0) || ((statement != null) 
			&& (rows > statement.getMaxRows())))
		{
			throw new SQLException("Fetch size less than zero or greater" +
				" than statement's maximum rows.");
		}
		
		fetchSize = rows;
	}

	/**
	 * @see java.sql.ResultSet#updateArray(int, java.sql.Array)
	 */
	public void updateArray(int column, Array x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateArray(java.lang.String, java.sql.Array)
	 */
	public void updateArray(String column, Array x) throws SQLException {
		// The String-named update forms resolve the name through findColumn and pass the index on
		// to the matching int form.
		updateArray(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateAsciiStream(int, java.io.InputStream, int)
	 */
	public void updateAsciiStream(int column, InputStream x, int length) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateAsciiStream(java.lang.String, java.io.InputStream, int)
	 */
	public void updateAsciiStream(String column, InputStream x, int length) throws SQLException {
		updateAsciiStream(findColumn(column), x, length);
	}

	/**
	 * @see java.sql.ResultSet#updateBigDecimal(int, java.math.BigDecimal)
	 */
	public void updateBigDecimal(int column, BigDecimal x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateBigDecimal(java.lang.String, java.math.BigDecimal)
	 */
	public void updateBigDecimal(String column, BigDecimal x) throws SQLException {
		updateBigDecimal(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateBinaryStream(int, java.io.InputStream, int)
	 */
	public void updateBinaryStream(int column, InputStream x, int length) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateBinaryStream(java.lang.String, java.io.InputStream, int)
	 */
	public void updateBinaryStream(String column, InputStream x, int length) throws SQLException {
		updateBinaryStream(findColumn(column), x, length);
	}

	/**
	 * @see java.sql.ResultSet#updateBlob(int, java.sql.Blob)
	 */
	public void updateBlob(int column, Blob x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateBlob(java.lang.String, java.sql.Blob)
	 */
	public void updateBlob(String column, Blob x) throws SQLException {
		updateBlob(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateBoolean(int, boolean)
	 */
	public void updateBoolean(int column, boolean x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateBoolean(java.lang.String, boolean)
	 */
	public void updateBoolean(String column, boolean x) throws SQLException {
		updateBoolean(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateByte(int, byte)
	 */
	public void updateByte(int column, byte x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateByte(java.lang.String, byte)
	 */
	public void updateByte(String column, byte x) throws SQLException {
		updateByte(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateBytes(int, byte[])
	 */
	public void updateBytes(int column, byte[] x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateBytes(java.lang.String, byte[])
	 */
	public void updateBytes(String column, byte[] x) throws SQLException {
		updateBytes(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateCharacterStream(int, java.io.Reader, int)
	 */
	public void updateCharacterStream(int column, Reader x, int length) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateCharacterStream(java.lang.String, java.io.Reader, int)
	 */
	public void updateCharacterStream(String column, Reader reader, int length) throws SQLException {
		updateCharacterStream(findColumn(column), reader, length);
	}

	/**
	 * @see java.sql.ResultSet#updateClob(int, java.sql.Clob)
	 */
	public void updateClob(int column, Clob x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateClob(java.lang.String, java.sql.Clob)
	 */
	public void updateClob(String column, Clob x) throws SQLException {
		updateClob(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateDate(int, java.sql.Date)
	 */
	public void updateDate(int column, Date x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateDate(java.lang.String, java.sql.Date)
	 */
	public void updateDate(String column, Date x) throws SQLException {
		updateDate(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateDouble(int, double)
	 */
	public void updateDouble(int column, double x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateDouble(java.lang.String, double)
	 */
	public void updateDouble(String column, double x) throws SQLException {
		updateDouble(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateFloat(int, float)
	 */
	public void updateFloat(int column, float x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateFloat(java.lang.String, float)
	 */
	public void updateFloat(String column, float x) throws SQLException {
		updateFloat(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateInt(int, int)
	 */
	public void updateInt(int column, int x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateInt(java.lang.String, int)
	 */
	public void updateInt(String column, int x) throws SQLException {
		updateInt(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateLong(int, long)
	 */
	public void updateLong(int column, long x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateLong(java.lang.String, long)
	 */
	public void updateLong(String column, long x) throws SQLException {
		updateLong(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateNull(int)
	 */
	public void updateNull(int column) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateNull(java.lang.String)
	 */
	public void updateNull(String column) throws SQLException {
		updateNull(findColumn(column));
	}

	/**
	 * @see java.sql.ResultSet#updateObject(int, java.lang.Object, int)
	 */
	public void updateObject(int column, Object x, int scale) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateObject(int, java.lang.Object)
	 */
	public void updateObject(int column, Object x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateObject(java.lang.String, java.lang.Object, int)
	 */
	public void updateObject(String column, Object x, int scale) throws SQLException {
		updateObject(findColumn(column), x, scale);
	}

	/**
	 * @see java.sql.ResultSet#updateObject(java.lang.String, java.lang.Object)
	 */
	public void updateObject(String column, Object x) throws SQLException {
		updateObject(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateRef(int, java.sql.Ref)
	 */
	public void updateRef(int column, Ref x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateRef(java.lang.String, java.sql.Ref)
	 */
	public void updateRef(String column, Ref x) throws SQLException {
		updateRef(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateRow()
	 */
	public void updateRow() throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	/**
	 * @see java.sql.ResultSet#updateShort(int, short)
	 */
	public void updateShort(int column, short x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateShort(java.lang.String, short)
	 */
	public void updateShort(String column, short x) throws SQLException {
		updateShort(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateString(int, java.lang.String)
	 */
	public void updateString(int column, String x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateString(java.lang.String, java.lang.String)
	 */
	public void updateString(String column, String x) throws SQLException {
		updateString(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateTime(int, java.sql.Time)
	 */
	public void updateTime(int column, Time x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateTime(java.lang.String, java.sql.Time)
	 */
	public void updateTime(String column, Time x) throws SQLException {
		updateTime(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#updateTimestamp(int, java.sql.Timestamp)
	 */
	public void updateTimestamp(int column, Timestamp x) throws SQLException {
		
		
	}

	/**
	 * @see java.sql.ResultSet#updateTimestamp(java.lang.String, java.sql.Timestamp)
	 */
	public void updateTimestamp(String column, Timestamp x) throws SQLException {
		updateTimestamp(findColumn(column), x);
	}

	/**
	 * @see java.sql.ResultSet#wasNull()
	 */
	public boolean wasNull() throws SQLException {
		// Reflects only the most recent read that went through getInternalValue. It stays true
		// after a typed getter has turned a null cell into 0 or false, which is how callers tell
		// SQL NULL apart from a real zero.
		return wasNull;
	}

	/**
	 * @see java.sql.ResultSet#getHoldability()
	 */
	public int getHoldability() throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getNCharacterStream(int)
	 */
	public Reader getNCharacterStream(int column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getNCharacterStream(java.lang.String)
	 */
	public Reader getNCharacterStream(String column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getNClob(int)
	 */
	public NClob getNClob(int column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getNClob(java.lang.String)
	 */
	public NClob getNClob(String column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getNString(int)
	 */
	public String getNString(int column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getNString(java.lang.String)
	 */
	public String getNString(String column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getObject(int, java.lang.Class)
	 */
	public <T> T getObject(int column, Class<T> type) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getObject(java.lang.String, java.lang.Class)
	 */
	public <T> T getObject(String column, Class<T> type) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getRowId(int)
	 */
	public RowId getRowId(int column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getRowId(java.lang.String)
	 */
	public RowId getRowId(String column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getSQLXML(int)
	 */
	public SQLXML getSQLXML(int column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#getSQLXML(java.lang.String)
	 */
	public SQLXML getSQLXML(String column) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#isClosed()
	 */
	public boolean isClosed() throws SQLException {
		// False from construction until close() is called.
		return !open;
	}

	/**
	 * @see java.sql.ResultSet#updateAsciiStream(int, java.io.InputStream)
	 */
	public void updateAsciiStream(int column, InputStream x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateAsciiStream(int, java.io.InputStream, long)
	 */
	public void updateAsciiStream(int column, InputStream x, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateAsciiStream(java.lang.String, java.io.InputStream)
	 */
	public void updateAsciiStream(String column, InputStream x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateAsciiStream(java.lang.String, java.io.InputStream, long)
	 */
	public void updateAsciiStream(String column, InputStream x, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateBinaryStream(int, java.io.InputStream)
	 */
	public void updateBinaryStream(int column, InputStream x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateBinaryStream(int, java.io.InputStream, long)
	 */
	public void updateBinaryStream(int column, InputStream x, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateBinaryStream(java.lang.String, java.io.InputStream)
	 */
	public void updateBinaryStream(String column, InputStream x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateBinaryStream(java.lang.String, java.io.InputStream, long)
	 */
	public void updateBinaryStream(String column, InputStream x, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateBlob(int, java.io.InputStream)
	 */
	public void updateBlob(int column, InputStream x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateBlob(int, java.io.InputStream, long)
	 */
	public void updateBlob(int column, InputStream x, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateBlob(java.lang.String, java.io.InputStream)
	 */
	public void updateBlob(String column, InputStream x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateBlob(java.lang.String, java.io.InputStream, long)
	 */
	public void updateBlob(String column, InputStream x, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateCharacterStream(int, java.io.Reader)
	 */
	public void updateCharacterStream(int column, Reader reader) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateCharacterStream(int, java.io.Reader, long)
	 */
	public void updateCharacterStream(int column, Reader reader, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateCharacterStream(java.lang.String, java.io.Reader)
	 */
	public void updateCharacterStream(String column, Reader reader) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateCharacterStream(java.lang.String, java.io.Reader, long)
	 */
	public void updateCharacterStream(String column, Reader reader, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateClob(int, java.io.Reader)
	 */
	public void updateClob(int column, Reader reader) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateClob(int, java.io.Reader, long)
	 */
	public void updateClob(int column, Reader reader, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateClob(java.lang.String, java.io.Reader)
	 */
	public void updateClob(String column, Reader reader) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateClob(java.lang.String, java.io.Reader, long)
	 */
	public void updateClob(String column, Reader reader, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNCharacterStream(int, java.io.Reader)
	 */
	public void updateNCharacterStream(int column, Reader reader) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNCharacterStream(int, java.io.Reader, long)
	 */
	public void updateNCharacterStream(int column, Reader reader, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNCharacterStream(java.lang.String, java.io.Reader)
	 */
	public void updateNCharacterStream(String column, Reader reader) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNCharacterStream(java.lang.String, java.io.Reader, long)
	 */
	public void updateNCharacterStream(String column, Reader reader, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNClob(int, java.io.Reader)
	 */
	public void updateNClob(int column, Reader reader) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNClob(int, java.sql.NClob)
	 */
	public void updateNClob(int column, NClob x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNClob(int, java.io.Reader, long)
	 */
	public void updateNClob(int column, Reader reader, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNClob(java.lang.String, java.io.Reader)
	 */
	public void updateNClob(String column, Reader reader) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNClob(java.lang.String, java.sql.NClob)
	 */
	public void updateNClob(String column, NClob x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNClob(java.lang.String, java.io.Reader, long)
	 */
	public void updateNClob(String column, Reader reader, long length) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNString(int, java.lang.String)
	 */
	public void updateNString(int column, String x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateNString(java.lang.String, java.lang.String)
	 */
	public void updateNString(String column, String x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateRowId(int, java.sql.RowId)
	 */
	public void updateRowId(int column, RowId x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateRowId(java.lang.String, java.sql.RowId)
	 */
	public void updateRowId(String column, RowId x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateSQLXML(int, java.sql.SQLXML)
	 */
	public void updateSQLXML(int column, SQLXML x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.ResultSet#updateSQLXML(java.lang.String, java.sql.SQLXML)
	 */
	public void updateSQLXML(String column, SQLXML x) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.Wrapper#isWrapperFor(java.lang.Class)
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * @see java.sql.Wrapper#unwrap(java.lang.Class)
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		throw new UnsupportedOperationException("Not yet implemented.");
	}

	/**
	 * Blob handed out by getBlob. It keeps the byte array reference it is given, without copying
	 * it.
	 */
	class MockBlob implements Blob {

		private byte[] bytes;
		
		public MockBlob(byte[] bytes)
		{
			this.bytes = bytes;
		}
		/**
		 * @see java.sql.Blob#getBinaryStream()
		 */
		public InputStream getBinaryStream() throws SQLException {
			
			return null;
		}

		/**
		 * @see java.sql.Blob#getBytes(long, int)
		 */
		public byte[] getBytes(long pos, int length) throws SQLException {
			
			return null;
		}

		/**
		 * @see java.sql.Blob#length()
		 */
		public long length() throws SQLException {
			
			return 0;
		}

		/**
		 * @see java.sql.Blob#position(java.sql.Blob, long)
		 */
		public long position(Blob pattern, long start) throws SQLException {
			
			return 0;
		}

		/**
		 * @see java.sql.Blob#position(byte[], long)
		 */
		public long position(byte[] pattern, long start) throws SQLException {
			
			return 0;
		}

		/**
		 * @see java.sql.Blob#setBinaryStream(long)
		 */
		public OutputStream setBinaryStream(long pos) throws SQLException {
			
			return null;
		}

		/**
		 * @see java.sql.Blob#setBytes(long, byte[], int, int)
		 */
		public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
			
			return 0;
		}

		/**
		 * @see java.sql.Blob#setBytes(long, byte[])
		 */
		public int setBytes(long pos, byte[] bytes) throws SQLException {
			
			return 0;
		}

		/**
		 * @see java.sql.Blob#truncate(long)
		 */
		public void truncate(long len) throws SQLException {
			
			
		}

		/**
		 * @see java.sql.Blob#free()
		 */
		public void free() throws SQLException {
			throw new UnsupportedOperationException("Not yet implemented.");
		}

		/**
		 * @see java.sql.Blob#getBinaryStream(long, long)
		 */
		public InputStream getBinaryStream(long pos, long length) throws SQLException {
			throw new UnsupportedOperationException("Not yet implemented.");
		}
		
	}
}
