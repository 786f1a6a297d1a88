/*
 * Demonstrates two features. It sets and reads a Book's attributes by name, with title and pages
 * going through their setters and author through its public field. It then walks a MockResultSet
 * built from column names and rows, printing its metadata and each row.
 */
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import net.lorberel.foundation.core.DynamicallyMutableObject;
import net.lorberel.foundation.mock.sql.MockResultSet;

/**
 * Sets and reads a bean's attributes by name, then reads an in-memory result set.
 */
public class Example {

    public static class Book extends DynamicallyMutableObject {
        public String author;
        private String title;
        private int pages;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getPages() { return pages; }
        public void setPages(int pages) { this.pages = pages; }
    }

    public static void main(String[] args) throws SQLException {
        Book book = new Book();
        book.set("title", "Dune");
        // The boxed 412 reaches setPages(int) through its primitive type.
        book.set("pages", 412);
        book.set("author", "Herbert");
        System.out.println("title=" + book.get("title") + " pages=" + book.get("pages")
            + " author=" + book.get("author"));

        MockResultSet rs = new MockResultSet(new String[] { "id", "name", "price" },
            new Object[][] { { 1, "pen", "1.50" }, { 2, "ink", "4.25" }, { 3, "pad", null } });
        ResultSetMetaData md = rs.getMetaData();
        System.out.println(md.getColumnCount() + " columns: " + md.getColumnName(1) + ", "
            + md.getColumnName(2) + ", " + md.getColumnName(3) + " (" + md.getColumnTypeName(1) + ")");
        while (rs.next()) {
            // wasNull is read after getBigDecimal because string concatenation evaluates left to
            // right; it flags the third row's null price.
            System.out.println("row " + rs.getRow() + ": id=" + rs.getInt(1) + " name=" + rs.getString("name")
                + " price=" + rs.getBigDecimal("price") + (rs.wasNull() ? " (null)" : ""));
        }
    }
}
