/*
 * Runs one SQL command through a new Statement and reports success as a boolean, printing the
 * exception message on failure.
 */
package briderix;

import java.sql.Connection;
import java.sql.Statement;

public class StatementSender {
    // retorna true sempre que o comando é executado sem exceção
    static public boolean singleInsert(Connection connection, String Command) {
        // try-with-resources closes the statement on either path.
        try (Statement st = connection.createStatement()) {
            st.executeUpdate(Command);
            // Returns true for any update count, including 0 rows affected.
            return true;
        } catch (Exception e) {
            System.out.print(e.getMessage());
            return false;
        }
    }
}
