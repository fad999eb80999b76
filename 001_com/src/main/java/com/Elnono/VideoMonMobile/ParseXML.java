/*
 * Builds the whole Dominio tree from an XML document at a URL using XStream. It first registers
 * element names and attribute fields for each class, then reads the whole document at the URL,
 * prints its first line, and hands the document to XStream. Any failure, from a bad URL to
 * malformed XML, is printed and gives a null result.
 */
package com.Elnono.VideoMonMobile;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.InputStream;
import java.net.URL;

/**
 * A classe que preenche o 'ginormous' objeto Dominio quando executado o método
 * parseFromXML
 * 
 */

public class ParseXML {

    /**
     * Método responsavel por preencher todo o objeto Domínio
     *
     * @param file URL de algum arquivo do tipo .XML que descreva (corretamente) a classe Dominio
     * @return Dominio | Estarão presentes TODOS os dominios, empresas, departamentos e veiculos; null em caso de erro
     */
    public static Dominio parseFromXML(String file) {
        XStream xstream = new XStream(new DomDriver());
        xstream.allowTypesByWildcard(new String[]{"com.Elnono.VideoMonMobile.*"});

        xstream.alias("dominio", Dominio.class);
        // useAttributeFor makes XStream read these fields from attributes of the dominio element,
        // not from child elements.
        xstream.useAttributeFor(Dominio.class, "pais");
        xstream.useAttributeFor(Dominio.class, "version");

        xstream.alias("empresa", Empresa.class);
        xstream.useAttributeFor(Empresa.class, "id");

        xstream.alias("departamento", Departamento.class);
        xstream.useAttributeFor(Departamento.class, "id");


        xstream.alias("veiculo", Veiculo.class);
        xstream.useAttributeFor(Veiculo.class, "id");

        xstream.alias("gps", GPS.class);
        xstream.alias("connection", GPSConnection.class);
        xstream.alias("parameters", Parameters.class);

        // Implicit collections let list items appear directly as children, e.g. several empresa
        // elements under dominio with no wrapping empresas tag.
        xstream.addImplicitCollection(Dominio.class, "empresas");
        xstream.addImplicitCollection(Empresa.class, "departamentos");
        xstream.addImplicitCollection(Departamento.class, "veiculos");

        Dominio p = null;

        // try-with-resources closes the stream even when parsing fails.
        try (InputStream u = new URL(file).openStream()) {
            String xml = new String(u.readAllBytes());
            // a primeira linha (declaração XML) é apenas exibida; o documento inteiro é lido
            System.out.println(xml.lines().findFirst().orElse(null));
            p = (Dominio) xstream.fromXML(xml);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return p;
    }
}
