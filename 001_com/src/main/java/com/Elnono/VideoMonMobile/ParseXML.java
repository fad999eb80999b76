/*
 * Builds the whole Dominio tree from an XML document at a URL using XStream. It first registers
 * element names and attribute fields for each class, then opens the URL, prints and skips the
 * first line, and hands the rest of the stream to XStream. Any failure, from a bad URL to
 * malformed XML, is printed and gives a null result.
 */
package com.Elnono.VideoMonMobile;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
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

        try {
            URL u = new URL(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(u.openStream()));
            // a primeira linha (declaração XML) é apenas exibida
            System.out.println(br.readLine());
            // Parsing starts after the first line, so the XML declaration must sit alone on line
            // one; a root tag sharing that line would be consumed with it.
            p = (Dominio) xstream.fromXML(br);
            br.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return p;
    }
}
