/*
 * Reads config.xml from the working directory and checks the tree that parseFromXML builds, from
 * the domain's pais down to the first vehicle's gps connection host, port and parameters. A copy
 * with everything up to the first newline cut off must still parse, so the root element may sit on
 * the first line. An unclosed document gives null instead of an exception.
 */
package com.Elnono.VideoMonMobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParseXMLTest {
    @Test
    void leAArvoreDoConfig() {
        Dominio d = ParseXML.parseFromXML(new File("config.xml").toURI().toString());
        assertEquals("Brasil", d.pais);
        Empresa e = d.empresas.get(0);
        assertEquals("1", e.id);
        Veiculo v = e.departamentos.get(0).veiculos.get(0);
        assertEquals("1", v.getID());
        assertEquals("ABC1234", v.getPlaca());
        assertEquals("127.0.0.1", v.gps.connection.host);
        assertEquals("5001", v.gps.connection.port);
        assertEquals("w+", v.gps.connection.parameters);
    }

    @Test
    void raizNaPrimeiraLinhaTambemELida(@TempDir Path dir) throws Exception {
        String xml = Files.readString(Path.of("config.xml"));
        Path f = Files.writeString(dir.resolve("sem.xml"), xml.substring(xml.indexOf('\n') + 1));
        assertEquals("Brasil", ParseXML.parseFromXML(f.toUri().toString()).pais);
    }

    @Test
    void xmlMalFormadoDaNull(@TempDir Path dir) throws Exception {
        Path f = Files.writeString(dir.resolve("ruim.xml"), "<?xml version=\"1.0\"?>\n<dominio><empresa id=\"1\">\n");
        assertNull(ParseXML.parseFromXML(f.toUri().toString()));
    }
}
