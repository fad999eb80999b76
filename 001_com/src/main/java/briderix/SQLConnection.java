/*
 * Opens a JDBC connection to a MariaDB database on the default port (3306).
 */
package briderix;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class SQLConnection {
    private final String url;
    private final String user;
    private final String password;

    public SQLConnection(String host, String database, String user, String password) {
        this.url = "jdbc:mariadb://" + host + ":3306/" + database;
        this.user = user;
        this.password = password;
    }

    public Connection connect() throws SQLException {
        // Each call opens a new Connection that the caller owns and must close, as the tests do
        // with try-with-resources.
        return DriverManager.getConnection(url, user, password);
    }
}
