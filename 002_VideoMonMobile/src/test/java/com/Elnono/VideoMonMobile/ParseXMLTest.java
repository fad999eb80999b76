/*
 * Round-trips a domain through ParseXML. parseFromXML reads a file URI into the Dominio tree, and
 * parseToXML writes it back through a real save dialog that a helper thread answers. The tests
 * check which fields survive the round trip and that a cancelled dialog gives false. They also
 * check that main ends without opening a dialog when its input file is absent, and that malformed
 * XML gives null.
 */
package com.Elnono.VideoMonMobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import java.awt.Window;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParseXMLTest {
    /**
     * One department holds a full vehicle with gps and videomon-client blocks, plus a bare second
     * vehicle; vehicle 1 also carries latitude and altitude elements that parseFromXML leaves
     * unread.
     */
    static final String XML = "<?xml version=\"1.0\"?>\n"
            + "<dominio id=\"1\" pais=\"Brasil\" version=\"1.0\">\n"
            + " <empresa id=\"1\"><nome>Empresa</nome><departamento id=\"1\"><nome>Departamento</nome>\n"
            + "  <veiculo id=\"1\"><nome>Carro 1</nome><placa>ABC1234</placa><latitude>-23.5</latitude>"
            + "<altitude>760</altitude><longitude>-46.6</longitude>\n"
            + "   <gps><host>127.0.0.1</host><port>5001</port><parameters>w+</parameters></gps>\n"
            + "   <videomon-client><connection number=\"7\"><host>camera</host><port>554</port></connection>"
            + "<connectionframe><parameters><width>640</width></parameters></connectionframe></videomon-client>\n"
            + "  </veiculo>\n"
            + "  <veiculo id=\"2\"><nome>Carro 2</nome><placa>XYZ9876</placa></veiculo>\n"
            + " </departamento></empresa>\n"
            + "</dominio>\n";

    /** Answers the real save dialog once it shows: approves the name given, or cancels. */
    static void responde(File nome) {
        // Polls every 50 ms on its own thread, because parseToXML blocks the test thread until the
        // dialog closes; it must therefore be started before that call.
        new Thread(() -> {
            try {
                while (true) {
                    for (Window w : Window.getWindows())
                        if (w instanceof JDialog && w.isShowing()) {
                            // Assumes the dialog's first content-pane child is the JFileChooser.
                            JFileChooser fc = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
                            // Selection and approval run on the event dispatch thread, and the
                            // poller returns after handling the first showing dialog it finds.
                            SwingUtilities.invokeLater(() -> {
                                if (nome == null)
                                    fc.cancelSelection();
                                else {
                                    fc.setSelectedFile(nome);
                                    fc.approveSelection();
                                }
                            });
                            return;
                        }
                    Thread.sleep(50);
                }
            } catch (InterruptedException e) {
            }
        }).start();
    }

    /**
     * Writes the text to entrada.xml in the temp directory and parses it by its file URI.
     */
    static Dominio le(Path dir, String xml) throws Exception {
        return ParseXML.parseFromXML(Files.writeString(dir.resolve("entrada.xml"), xml).toUri().toString());
    }

    @Test
    void idaEVoltaPeloDialogoDeSalvar(@TempDir Path dir) throws Exception {
        Dominio d = le(dir, XML);
        Veiculo v = d.empresas.get(0).departamentos.get(0).veiculos.get(0);
        assertNull(v.latitude);
        assertNull(v.altitude);
        assertEquals("-46.6", v.longitude);
        // Latitude and altitude are set by hand, so the checks below show that parseToXML leaves
        // them out even when they are present.
        v.latitude = "-23.5";
        v.altitude = "760";

        // The name chosen is out.txt, yet the file written and read back is out.xml.
        responde(dir.resolve("out.txt").toFile());
        assertTrue(ParseXML.parseToXML(d));
        String escrito = Files.readString(dir.resolve("out.xml"));
        assertFalse(escrito.contains("latitude"));
        assertFalse(escrito.contains("altitude"));

        Dominio volta = ParseXML.parseFromXML(dir.resolve("out.xml").toUri().toString());
        assertEquals("Brasil", volta.pais);
        assertEquals("Empresa", volta.empresas.get(0).nome);
        Departamento dep = volta.empresas.get(0).departamentos.get(0);
        assertEquals("Departamento", dep.nome);
        assertEquals(2, dep.veiculos.size());
        Veiculo v1 = dep.veiculos.get(0);
        assertEquals("ABC1234", v1.placa);
        assertEquals("-46.6", v1.longitude);
        assertEquals("5001", v1.gps.port);
        assertEquals("w+", v1.gps.parameters);
        assertEquals("7", v1.videomonclients.get(0).connection.number);
        assertEquals("camera", v1.videomonclients.get(0).connection.host);
        assertEquals("640", v1.videomonclients.get(0).connectionframe.parameters.width);
        assertEquals("XYZ9876", dep.veiculos.get(1).placa);
    }

    @Test
    void dialogoCanceladoDaFalso(@TempDir Path dir) throws Exception {
        responde(null);
        assertFalse(ParseXML.parseToXML(le(dir, XML)));
    }

    @Test
    void mainSemOArquivoNaoAbreODialogo() throws Exception {
        // The test only holds when main's input file is absent, so it is skipped when that file
        // exists.
        assumeFalse(new File("/C:/Users/usuario/Desktop/Pibic/VideoMonMobile-revisado-fonte(1).xml").exists());
        Thread t = new Thread(() -> ParseXML.main(new String[0]));
        t.start();
        // Main must end within 10 s; a thread left waiting on a dialog would still be alive.
        t.join(10000);
        assertFalse(t.isAlive());
    }

    @Test
    void xmlMalFormadoDaNull(@TempDir Path dir) throws Exception {
        assertNull(le(dir, "<?xml version=\"1.0\"?>\n<dominio><empresa id=\"1\">\n"));
    }
}
