/*
 * Runs Main end to end against a real EventData table, with a ServerSocket on port 5001 taking the
 * tracker's side. The test clears the table, starts Main and accepts the vehicle thread's
 * connection. It then checks the thread's parameter line, feeds it six readings and closes its own
 * side. Once the thread has closed the socket and ended, exactly two rows must be left. They come
 * back ordered by timestamp: the last O line first, then the first S line.
 */
package briderix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

/** Needs MariaDB with EventData.sql loaded; the test plays the tracker of config.xml (port 5001). */
class MainTest {
    static Connection banco() throws Exception {
        return new SQLConnection("db.example", "gts1", "DB_USER", "DB_PASSWORD").connect();
    }

    @Test
    void gravaAsLeiturasNovasEmEventData() throws Exception {
        // The server socket is bound before Main.main so the vehicle thread finds a listener on
        // 5001 when it connects.
        try (Connection c = banco(); ServerSocket rastreador = new ServerSocket(5001)) {
            // Emptying EventData first means the rows checked below can only come from this run.
            c.createStatement().executeUpdate("DELETE FROM EventData");
            Main.main(new String[0]);
            // The vehicle thread is found by its name, the vehicle id "1"; get() throws if Main
            // started no such thread.
            Thread veiculo = Thread.getAllStackTraces().keySet().stream()
                    .filter(t -> t.getName().equals("1")).findFirst().get();
            try (Socket s = rastreador.accept()) {
                InputStream in = s.getInputStream();
                assertEquals("w+", new BufferedReader(new InputStreamReader(in)).readLine());
                PrintWriter out = new PrintWriter(s.getOutputStream(), true);
                // primeira leitura, com velocidade negativa: não é enviada
                out.println(GPSReaderTest.O.replace(" 12.5 ", " -1.0 "));
                out.println(GPSReaderTest.S);
                out.println(GPSReaderTest.S); // timestamp repetido
                out.println("GPSD,O=RMC ilegivel");
                out.println("GPSD"); // curta demais: pulada
                out.println("GPSD,O=RMC 1766059205.000 0.005 -23.550600 -46.633400 761.0 10.0 20.0 91.0 13.5 0.0 - - - 3");
                // Half-closing ends the thread's input while the test can still read, so the
                // thread's own close shows up as -1.
                s.shutdownOutput();
                // ao terminar, a thread fecha o socket
                s.setSoTimeout(60000);
                assertEquals(-1, in.read());
            }
            veiculo.join(60000);
            assertFalse(veiculo.isAlive());

            ResultSet r = c.createStatement().executeQuery("SELECT accountID, deviceID, timestamp, statusCode, latitude,"
                    + " longitude, speedKPH, heading, altitude FROM EventData ORDER BY timestamp");
            assertTrue(r.next());
            // The O line's whole-second timestamp 1766059205 sorts ahead of the S line's
            // 1797595203, which is the JSON time 1797595203.5 with its fraction dropped.
            assertEquals(1766059205, r.getLong(3));
            assertEquals(61714, r.getInt(4));
            assertEquals(13.5, r.getDouble(7), 1e-9);
            assertTrue(r.next());
            assertEquals("1", r.getString(1));
            assertEquals("ABC1234", r.getString(2));
            assertEquals(1797595203, r.getInt(3));
            assertEquals(61713, r.getInt(4));
            assertEquals(-23.5506, r.getDouble(5), 1e-9);
            assertEquals(-46.6334, r.getDouble(6), 1e-9);
            assertEquals(13.0, r.getDouble(7), 1e-9);
            assertEquals(91.0, r.getDouble(8), 1e-9);
            assertEquals(761.0, r.getDouble(9), 1e-9);
            assertFalse(r.next());
        }
    }
}
