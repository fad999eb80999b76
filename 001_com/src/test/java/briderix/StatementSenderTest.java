/*
 * Needs the database of MainTest.banco. singleInsert must return true once a good INSERT lands,
 * which a select of the 'teste' row confirms; that row is then deleted so later runs find no
 * leftover. For SQL that names a missing table, singleInsert must return false rather than throw.
 */
package briderix;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

class StatementSenderTest {
    @Test
    void verdadeiroParaUmInsertBomFalsoParaSQLRuim() throws Exception {
        try (Connection c = MainTest.banco()) {
            assertTrue(StatementSender.singleInsert(c,
                    "INSERT INTO EventData (accountID, deviceID, timestamp, statusCode) VALUES ('teste', 'teste', 1, 0)"));
            assertTrue(c.createStatement().executeQuery("SELECT 1 FROM EventData WHERE accountID = 'teste'").next());
            c.createStatement().executeUpdate("DELETE FROM EventData WHERE accountID = 'teste'");
            assertFalse(StatementSender.singleInsert(c, "INSERT INTO Inexistente VALUES (1)"));
        }
    }
}
