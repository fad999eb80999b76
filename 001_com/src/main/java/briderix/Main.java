/*
 * Starts one thread per vehicle in config.xml; each thread opens a database connection and a
 * socket to that vehicle's tracker, then reads tracker lines in an endless loop. GPSReader parses
 * each line in the layout chosen by its sixth character. A successful reading with a new timestamp
 * updates the vehicle's speed and status and, from the second accepted reading on, inserts one
 * EventData row. Each thread writes only the Veiculo it owns, and any exception ends only that
 * thread, closing its socket and database connection.
 */
package briderix;

import com.Elnono.VideoMonMobile.Departamento;
import com.Elnono.VideoMonMobile.Dominio;
import com.Elnono.VideoMonMobile.Empresa;
import com.Elnono.VideoMonMobile.ParseXML;
import com.Elnono.VideoMonMobile.Veiculo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * Lei todos os veiculos e injeta o valor do GPS no servidor SQL se for Remoto o script deve dar startup e ficar rodando.
 *
 */
public class Main {
    /**
     * Resolved against the working directory; main turns it into a file: URI because ParseXML
     * expects a URL string.
     */
    static File file;
    /**
     * Lists the twenty EventData columns in the same order as the INSERT built inside each thread.
     */
    final static String valorestabela =
            "(`accountID`," +
                    " `deviceID`," +
                    " `timestamp`," +
                    " `statusCode`," +
                    " `latitude`," +
                    " `longitude`," +
                    " `gpsAge`," +
                    " `speedKPH`," +
                    " `heading`," +
                    " `altitude`," +
                    " `transportID`," +
                    " `inputMask`," +
                    " `address`," +
                    " `dataSource`," +
                    " `rawData`," +
                    " `distanceKM`," +
                    " `odometerKM`," +
                    " `geozoneIndex`," +
                    " `geozoneID`," +
                    " `creationTime`)";
    final static int ERRO_GPS = 0;

    // retorna true sempre que o comando é executado sem exceção
    private static boolean insertEvent(Connection connection, String command, String accountID, String deviceID,
                                       int timestamp, int statusCode, double[] GPSdata) {
        // Binds the nine placeholders in column order: GPSdata[1] latitude, [2] longitude, then
        // [5] speed, [4] heading, [3] altitude, so GPSdata needs at least six entries.
        // try-with-resources closes the statement even when executeUpdate fails.
        try (PreparedStatement st = connection.prepareStatement(command)) {
            st.setString(1, accountID);
            st.setString(2, deviceID);
            st.setInt(3, timestamp);
            st.setInt(4, statusCode);
            st.setDouble(5, GPSdata[1]); // lat
            st.setDouble(6, GPSdata[2]); // long
            st.setDouble(7, GPSdata[5]); // speed
            st.setDouble(8, GPSdata[4]); // degree
            st.setDouble(9, GPSdata[3]); // altitude
            st.executeUpdate();
            return true;
        } catch (Exception e) {
            System.out.print(e.getMessage());
            return false;
        }
    }

    public static void main(String[] args) {
        file = new File("config.xml");

        Dominio dominio = ParseXML.parseFromXML(file.toURI().toString());

        // Must stay 6, because GPSReader caps the count at 6 and insertEvent reads index 5.
        int datanumber = 6;

        // If the parse fails, dominio is null and this loop throws NullPointerException before any
        // thread starts; a null empresas, departamentos or veiculos list does the same.
        for (Empresa empresa : dominio.empresas) {
            for (Departamento departamento : empresa.departamentos) {
                for (final Veiculo veiculo : departamento.veiculos) {

                    // uma thread por veiculo, nomeada pelo id do veiculo
                    Thread thread = new Thread(veiculo.getID()) {

                        private BufferedReader GPSConnection;

                        public void run() {
                            PrintWriter out = null;
                            BufferedReader in = null;
                            Connection connection = null;
                            Socket u = null;

                            try {

                                System.out.println("SQL: " + empresa.id + " " + veiculo.getID() + "  Opening Connection with database:");

                                // Each vehicle thread keeps its own database connection for its
                                // whole life.
                                connection = new SQLConnection("db.example", "gts1", "DB_USER", "DB_PASSWORD").connect();

                                System.out.println("/SQL: " + empresa.id + " " + veiculo.getID() + "  Connection Sucess!");

                                // The port text is parsed here, so a non-numeric port ends this
                                // thread through the outer catch.
                                u = new Socket(veiculo.gps.connection.host,Integer.parseInt(veiculo.gps.connection.port));

                                out = new PrintWriter(u.getOutputStream(),true);
                                in = new BufferedReader( new InputStreamReader(u.getInputStream()));

                                // The tracker receives the configured parameters string before
                                // anything is read.
                                out.println(veiculo.gps.connection.parameters);

                                double[] GPSdata = new double[datanumber];
                                // currenttime holds the last accepted timestamp in whole seconds;
                                // primeiraLeitura is true until the first reading is accepted.
                                int currenttime = 0;
                                boolean primeiraLeitura = true;
                                boolean connected = false;
                                // Only an exception leaves this loop, e.g. at end of stream, where
                                // readLine returns null and length then throws.
                                while(true)
                                {
                                    if(!connected)
                                    {
                                        try {
                                            System.out.println("GPS: "+empresa.id+" Opening Connection with GPS:");
                                            System.out.println(u);
                                            // The first pass only wraps the stream and continues,
                                            // so reading starts on the next pass; while connected
                                            // stays false, the pass repeats.
                                            GPSConnection = new BufferedReader( new InputStreamReader(u.getInputStream()));
                                            connected = true;

                                        }catch (ConnectException e )
                                        {
                                            if(e.toString().contains("Connection timed out"))
                                            {
                                                connected = false;
                                                System.out.println("/GPS: "+empresa.id+"Connection Timed Out: Will Autoretry Next Cicle");
                                            }
                                        }
                                        continue;
                                    }

                                    // Blocks until the tracker sends a full line.
                                    String GPSLine = GPSConnection.readLine();

                                    // o sexto caractere identifica o protocolo da linha
                                    if (GPSLine.length() > 5 && (GPSLine.charAt(5) == 'O' || GPSLine.charAt(5) =='s'))
                                    {
                                        // Lines shorter than six characters or whose sixth
                                        // character is neither 'O' nor 's' are skipped; 'O'
                                        // selects the space-separated layout and 's' the
                                        // colon-separated one.
                                        int protocolo = 2;
                                        if(GPSLine.charAt(5) == 'O')
                                        {
                                            protocolo = 1;
                                        }
                                        GPSdata = GPSReader.GPSRead(GPSLine, datanumber , protocolo);
                                        // A failed parse leaves -1.0 in slot 0. currenttime keeps
                                        // whole seconds, so 3723.5 is stored as 3723, and the next
                                        // line is compared in whole seconds too.
                                        if(GPSdata[0] != -1 && currenttime != (int) GPSdata[0]) // leitura com sucesso e com novo timestamp
                                        {
                                            // The pause comes before the reading is stored, so at
                                            // most one reading is handled every five seconds while
                                            // later lines wait in the socket; an interrupt ends
                                            // the thread.
                                            sleep(5000); // 5 segundos

                                            currenttime = (int) GPSdata[0]; // tempo atual
                                            int velocidadeAnterior = veiculo.velocidadeGPS;
                                            veiculo.velocidadeGPS = (int) GPSdata[5];

                                            if(!primeiraLeitura) // a primeira leitura não é enviada
                                            {
                                                System.out.println(veiculo.velocidadeGPS);

                                                // The new truncated speed is compared with the one
                                                // before it: negative then positive gives 61713, both
                                                // negative 61715, both positive 61714, and any other
                                                // pair leaves situacao as it was.
                                                if((int)GPSdata[5] > 0 && velocidadeAnterior < 0)
                                                {
                                                    veiculo.situacao =  61713;
                                                }
                                                else if((int)GPSdata[5] < 0 && velocidadeAnterior < 0)
                                                {
                                                    veiculo.situacao =  61715;
                                                }
                                                else if((int)GPSdata[5] > 0 && velocidadeAnterior > 0) {
                                                    veiculo.situacao = 61714;
                                                }

                                                // Nine placeholders match insertEvent's setters; the
                                                // other columns get fixed zeros, NULLs and empty
                                                // strings.
                                                String command = "INSERT INTO `EventData` (`accountID`, `deviceID`, `timestamp`, `statusCode`, `latitude`, `longitude`, `gpsAge`, `speedKPH`, `heading`, `altitude`, `transportID`, `inputMask`, `address`, `dataSource`, `rawData`, `distanceKM`, `odometerKM`, `geozoneIndex`, `geozoneID`, `creationTime`) VALUES ( "
                                                        + "?,?," // accountID, deviceID
                                                        + "?," // = Tempo
                                                        + "?," // cod
                                                        + "?," // lat
                                                        + "?," // long
                                                        + "0,"  // gpsAge
                                                        + "?," // speed
                                                        + "?," // degree
                                                        + "?," // altitude
                                                        + "NULL,NULL," // transportID, inputMask
                                                        + "'','','',"  // address, dataSource, rawData
                                                        + 0 + "," //km
                                                        + 0 + "," //odometer
                                                        + 0 + "," //geoindex
                                                        + "'',"  //geoID
                                                        + 0 + ")"; //creationtime

                                                System.out.println(empresa.id+" - Enviando dados para a tabela:");
                                                // The vehicle id goes in as accountID, the plate as
                                                // deviceID and currenttime, in epoch seconds, as the
                                                // timestamp.
                                                if(insertEvent(connection, command, veiculo.getID(), veiculo.getPlaca(),
                                                        currenttime, veiculo.getSituacao(), GPSdata))
                                                    System.out.println(empresa.id + " - Sucesso no envio.");
                                                else
                                                    System.out.println(empresa.id + " - Falha no envio");

                                            }
                                            // Cleared after the first accepted reading, so that
                                            // reading only sets currenttime and the speed.
                                            primeiraLeitura = false;
                                        }
                                    }
                                }

                            } catch(Exception e)
                            {
                                // The error is printed and the thread ends; nothing reconnects the
                                // tracker or the database.
                                System.out.println(empresa.id +" "+ e);
                            } finally {
                                // fecha o socket e a conexão com o banco
                                try {
                                    if (u != null) u.close();
                                    if (connection != null) connection.close();
                                } catch (Exception e) {
                                    System.out.println(empresa.id +" "+ e);
                                }
                            }
                        }
                    };
                    // main returns once every thread is started; the JVM keeps running because
                    // these threads are not daemons.
                    thread.start();
                }
            }
        }
    }
}
