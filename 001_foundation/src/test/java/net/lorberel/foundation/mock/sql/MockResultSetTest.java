/*
 * Tests MockResultSet, an in-memory ResultSet built from column names with rows of plain objects
 * or from column specs. It covers cursor moves over three rows, typed getters that convert cells,
 * wasNull after a null cell, and failures: unknown columns and rows of the wrong width come out as
 * RuntimeExceptions wrapping an SQLException.
 */
package net.lorberel.foundation.mock.sql;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.junit.jupiter.api.Test;

class MockResultSetTest {

    private static MockResultSet threeRows() {
        return new MockResultSet(new String[] { "id", "name" },
            new Object[][] { { 1, "a" }, { 2, "b" }, { 3, "c" } });
    }

    @Test
    void readsRowsByNumberAndName() throws SQLException {
        MockResultSet rs = threeRows();
        StringBuilder read = new StringBuilder();
        while (rs.next()) {
            // Column names match regardless of case, so NAME reads the name column.
            read.append(rs.getInt(1)).append(rs.getString("NAME"));
        }
        assertEquals("1a2b3c", read.toString());
        assertEquals(2, rs.getMetaData().getColumnCount());
    }

    @Test
    void buildsFromColumnSpecs() throws SQLException {
        // A DECIMAL column with precision 10 and scale 2; the string cell 1.5 read at scale 2
        // becomes 1.50, which matters because BigDecimal equality also compares scale.
        MockResultSet rs = new MockResultSet(new MockResultSetMetaData.ColSpec[] {
            new MockResultSetMetaData.ColSpec("amount", MockResultSetMetaData.DBType.DECIMAL, 10, 2) },
            new Object[][] { { "1.5" }, { new BigDecimal("19.99") } });
        assertTrue(rs.next());
        assertEquals(new BigDecimal("1.50"), rs.getBigDecimal("amount", 2));
        assertTrue(rs.next());
        assertEquals(new BigDecimal("19.99"), rs.getBigDecimal("amount"));
        assertEquals(new BigDecimal("19.99"), rs.getBigDecimal("amount", 2));
        assertEquals(Types.DECIMAL, rs.getMetaData().getColumnType(1));
        assertEquals(10, rs.getMetaData().getPrecision(1));
    }

    @Test
    void movesTheCursor() throws SQLException {
        MockResultSet rs = threeRows();
        assertTrue(rs.isBeforeFirst());
        assertFalse(rs.previous());
        assertTrue(rs.isBeforeFirst());
        assertTrue(rs.absolute(1));
        // Positions run from before-first through rows 1 to 3 to after-last; moving past either
        // end parks the cursor there and returns false, as relative(-2) from row 1 does.
        assertFalse(rs.relative(-2));
        assertTrue(rs.isBeforeFirst());
        assertTrue(rs.absolute(2));
        assertEquals(2, rs.getRow());
        // Negative absolute positions count from the end: -1 is row 3, -3 is row 1, and -4 falls
        // before the first row.
        assertTrue(rs.absolute(-1));
        assertTrue(rs.isLast());
        assertTrue(rs.absolute(-3));
        assertTrue(rs.isFirst());
        assertFalse(rs.absolute(-4));
        assertTrue(rs.isBeforeFirst());
        assertTrue(rs.absolute(1));
        // absolute(0) goes before the first row and absolute(4) past the last, where getRow
        // reports 0.
        assertFalse(rs.absolute(0));
        assertTrue(rs.isBeforeFirst());
        assertFalse(rs.absolute(4));
        assertTrue(rs.isAfterLast());
        assertEquals(0, rs.getRow());
        assertFalse(rs.next());
        // After-last sits one past row 3, so relative(-2) from there lands on row 2.
        assertTrue(rs.relative(-2));
        assertEquals(2, rs.getRow());
        assertTrue(rs.previous());
        assertEquals(1, rs.getRow());
        assertFalse(rs.previous());
        assertTrue(rs.last());
        assertEquals(3, rs.getRow());
        assertTrue(rs.first());
        assertEquals(1, rs.getRow());
        rs.afterLast();
        assertTrue(rs.isAfterLast());
        rs.beforeFirst();
        assertTrue(rs.isBeforeFirst());
    }

    @Test
    void convertsCellsOnTypedReads() throws SQLException {
        MockResultSet rs = new MockResultSet(new String[] { "text", "flag", "price", "day", "moment", "gap", "ratio" },
            new Object[][] { { "42", 2, "1.25", "2020-01-02", "2020-01-02 03:04:05", null, 0.1 } });
        rs.next();
        // The string 42 reads as int 42 and the number 2 as true.
        assertEquals(42, rs.getInt("text"));
        assertTrue(rs.getBoolean(2));
        assertEquals(new BigDecimal("1.25"), rs.getBigDecimal(3));
        assertEquals(new BigDecimal("1.250"), rs.getBigDecimal(3, 3));
        // The double 0.1 is expected as BigDecimal 0.1, its short decimal form rather than the
        // exact binary expansion of the double.
        assertEquals(new BigDecimal("0.1"), rs.getBigDecimal(7));
        assertEquals(Date.valueOf("2020-01-02"), rs.getDate("day"));
        assertEquals(Timestamp.valueOf("2020-01-02 03:04:05"), rs.getTimestamp(5));
        // A null cell reads as 0 from getInt and sets wasNull; the next read of a non-null cell
        // clears it.
        assertEquals(0, rs.getInt("gap"));
        assertTrue(rs.wasNull());
        assertNull(rs.getString(6));
        rs.getInt(1);
        assertFalse(rs.wasNull());
    }

    @Test
    void rejectsUnknownColumns() throws SQLException {
        MockResultSet rs = threeRows();
        rs.next();
        RuntimeException byName = assertThrows(RuntimeException.class, () -> rs.getObject("missing"));
        assertInstanceOf(SQLException.class, byName.getCause());
        RuntimeException byNumber = assertThrows(RuntimeException.class, () -> rs.getObject(3));
        assertInstanceOf(SQLException.class, byNumber.getCause());
    }

    @Test
    void treatsNullTableAsEmpty() throws SQLException {
        MockResultSet rs = new MockResultSet(new String[] { "id" }, null);
        // A null row table yields no rows, so the first next() leaves the cursor after-last.
        assertFalse(rs.next());
        assertFalse(rs.isFirst());
        assertTrue(rs.isAfterLast());
    }

    @Test
    void rejectsRowOfWrongWidth() {
        // Row rejects one cell for two columns with an SQLException, which the constructor passes
        // on wrapped in a RuntimeException.
        RuntimeException e = assertThrows(RuntimeException.class,
            () -> new MockResultSet(new String[] { "id", "name" }, new Object[][] { { 1 } }));
        assertInstanceOf(SQLException.class, e.getCause());
    }

    @Test
    void closes() throws SQLException {
        MockResultSet rs = threeRows();
        assertFalse(rs.isClosed());
        rs.close();
        assertTrue(rs.isClosed());
    }
}
