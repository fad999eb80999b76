/*
 * Starts the whole monitor through MapExplorer.main, feeds each vehicle's thread from its own
 * ServerSocket, then checks what the GPS table and the map markers show. Vehicle 0 gets two O
 * lines with an X line between them and must show the later reading; vehicle 1 gets one JSON TPV
 * reading. A click dispatched on row 1 must turn that vehicle's marker blue and put marker 0 back
 * to green. A blue marker that is removed and added again must stay blue.
 */
package com.Elnono.VideoMonMobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The monitor as MapExplorer.main joins it, with config.xml; the test plays both trackers. */
class MapExplorerTest {
    /**
     * Serves one connection: it writes each line, and when the try block closes the socket, that
     * vehicle's stream ends.
     */
    static void envia(ServerSocket rastreador, String... linhas) throws Exception {
        try (Socket s = rastreador.accept()) {
            PrintWriter out = new PrintWriter(s.getOutputStream(), true);
            for (String l : linhas)
                out.println(l);
        }
    }

    /**
     * Depth-first search of the component tree that returns the first TabelaGPS found, or null if
     * there is none.
     */
    static TabelaGPS tabelaGPS(Component c) {
        if (c instanceof TabelaGPS)
            return (TabelaGPS) c;
        TabelaGPS achada = null;
        if (c instanceof Container)
            for (Component filho : ((Container) c).getComponents())
                if (achada == null)
                    achada = tabelaGPS(filho);
        return achada;
    }

    @Test
    void tabelasEMarcadoresSeguemOsRastreadoresEOCliqueSeleciona() throws Exception {
        // Binding both ports before main starts lets each vehicle's thread connect as soon as it
        // runs.
        try (ServerSocket r1 = new ServerSocket(5001); ServerSocket r2 = new ServerSocket(5002)) {
            MapExplorer.main(new String[0]);
            envia(r1, "GPSD,O=RMC 1766059200.000 0.005 -23.550520 -46.633308 760.0 10.0 20.0 90.0 12.5 0.0 - - - 3",
                    "GPSD,X=ignorada",
                    "GPSD,O=RMC 1766059205.000 0.005 -23.551000 -46.634000 761.0 10.0 20.0 95.0 14.0 0.0 - - - 3");
            envia(r2, "{\"class\":\"TPV\",\"tag\":\"RMC\",\"device\":\"/dev/ttyUSB0\",\"mode\":3,\"time\":\"2025-12-18T12:00:03.5Z\","
                    + "\"ept\":0.005,\"lat\":-23.5506,\"lon\":-46.6334,\"alt\":761.0,\"epx\":1.0,\"epy\":1.0,\"epv\":2.0,"
                    + "\"track\":91.0,\"speed\":13.0,\"climb\":0.0}");
        }
        // Waits up to 10 s for each ThreadsGps, so the table and markers hold the final readings
        // before they are checked.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t instanceof ThreadsGps)
                t.join(10000);

        TabelaGPS t = null;
        for (Frame f : Frame.getFrames())
            if (t == null)
                t = tabelaGPS(f);
        TabelaGPS tabela = t;
        Veiculo v0 = tabela.veiculos.get(0), v1 = tabela.veiculos.get(1);
        // Table values are read on the event dispatch thread, the thread Swing components are
        // meant to be used on.
        SwingUtilities.invokeAndWait(() -> {
            // The expected date and time come from the reading's epoch seconds times 1000,
            // formatted with the default DateFormat, so the text follows the JVM's locale and time
            // zone.
            Date d = new Date(1766059205000L);
            assertEquals(DateFormat.getDateInstance().format(d), tabela.getValueAt(0, 2));
            assertEquals(DateFormat.getTimeInstance().format(d), tabela.getValueAt(0, 3));
            // Columns 4, 5, 7 and 8 hold the later O line's 95.0, 14.0, -23.551 and -46.634, as
            // text.
            assertEquals("95.0", tabela.getValueAt(0, 4));
            assertEquals("14.0", tabela.getValueAt(0, 5));
            assertEquals("-23.551", tabela.getValueAt(0, 7));
            assertEquals("-46.634", tabela.getValueAt(0, 8));
            // The JSON time 2025-12-18T12:00:03.5Z is 1766059203500 ms.
            assertEquals(DateFormat.getDateInstance().format(new Date(1766059203500L)), tabela.getValueAt(1, 2));
            assertEquals("-23.5506", tabela.getValueAt(1, 7));
            assertEquals("-46.6334", tabela.getValueAt(1, 8));
        });
        // Each marker's green and blue sprites both carry the vehicle's position as their first
        // point, with latitude in x and longitude in y.
        assertEquals(-23.551, v0.marker.duke.LLs.get(0).getX(), 1e-9);
        assertEquals(-46.634, v0.marker.duke_blue.LLs.get(0).getY(), 1e-9);
        assertEquals(-23.5506, v1.marker.duke.LLs.get(0).getX(), 1e-9);
        assertTrue(MapExplorer.map.getSprites().contains(v0.marker.duke));
        assertTrue(MapExplorer.map.getSprites().contains(v1.marker.duke));

        // clique na linha 1 com o marcador 0 azul: o 0 volta a verde, o 1 fica azul
        SwingUtilities.invokeAndWait(() -> {
            // Marker 0 is made blue first so the click on row 1 has a blue marker to turn back.
            v0.marker.changeToBlue(MapExplorer.map);
            tabela.setRowSelectionInterval(1, 1);
            Rectangle r = tabela.getCellRect(1, 0, false);
            // A press and a release inside row 1, column 0, delivered straight to the table, take
            // the place of a user's click.
            tabela.dispatchEvent(new MouseEvent(tabela, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON1));
            tabela.dispatchEvent(new MouseEvent(tabela, MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON1));
        });
        // Only one sprite of each pair is on the map at a time: either the green duke or the blue
        // duke_blue.
        assertTrue(v0.marker.green);
        assertTrue(MapExplorer.map.getSprites().contains(v0.marker.duke));
        assertFalse(MapExplorer.map.getSprites().contains(v0.marker.duke_blue));
        assertFalse(v1.marker.green);
        assertTrue(MapExplorer.map.getSprites().contains(v1.marker.duke_blue));
        assertFalse(MapExplorer.map.getSprites().contains(v1.marker.duke));

        // azul, tirado e posto de volta: continua azul
        SwingUtilities.invokeAndWait(() -> {
            v1.marker.remove(MapExplorer.map);
            v1.marker.add(MapExplorer.map);
        });
        assertTrue(MapExplorer.map.getSprites().contains(v1.marker.duke_blue));
        assertFalse(MapExplorer.map.getSprites().contains(v1.marker.duke));
    }
}
