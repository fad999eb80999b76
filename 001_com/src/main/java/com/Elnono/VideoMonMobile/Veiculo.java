/*
 * Holds one vehicle's identity, its tracker connection and its latest GPS and status values,
 * filled by XStream from a veiculo element and exposed through getters. Only velocidadeGPS and
 * situacao are ints and public; Main's thread for this vehicle writes them on each accepted
 * reading, and getSituacao feeds the statusCode column. Each Veiculo is written only by the thread
 * started for it.
 */
package com.Elnono.VideoMonMobile;

import java.util.List;

/**
 * A Classe que reprenta o terceiro e ultimo nivel de usuarios, Veiculo
 */
@SuppressWarnings("unused")
public class Veiculo {

    /**
     * Tags utilizadas: <br/>
     * <p/>
     * <ul>
     * <li> id (se comporta como atributo embora seja uma sub tag) </li>
     * <li> nome = nome do veiculo</li>
     * <li> placa = placa do veiculo</li>
     * <li> renavan = renevan do veiculo </li>
     * <li> tipo = tipo do veiculo </li>
     * <li> marca = marca do veiculo </li>
     * <li> modelo = modelo do veiculo </li>
     * <li> ano = fabricação </li>
     * <li> eventos = Lista de Eventos (Terceiranização de Classe detalhada na classe)
     * (<a href = "../../../../../../../com/Elnono/VideoMonMobile/Evento.html"> Eventos</a>) </li>
     * <li> fonte = Esta é a fonte referenciada pelo GPS
     * (<a href ="../../../../../../../com/Elnono/VideoMonMobile/GPSConnection.html">Fonte</a>) </li>
     * <ul>
     * <li> latitude = latitude atual referenciada pelo GPS</li>
     * <li> longitude = longitude atual referenciada pelo GPS</li>
     * <li> EPV = Desvio padrão vertical real</li>
     * <li> EPH = Desvio padrão horizontal real</li>
     * <li> nosatelites = Numero de satelites em uso</li>
     * <li> mensagens = numero de mensagens enviadas</li>
     * <li> temperatura = temperatura do gps</li>
     * <li> sirene = estado da sirene </li>
     * <li> bau = estado do bau </li>
     * <li> porta = estado das portas</li>
     * <li> botpanico = estado do botão de panico</li>
     * <li> ontime = se o veiculo ficou ligado por X tempo (segundos) </li>
     * <li> offtime = se o veiculo ficou desligado por X tempo (segundos) </li>
     * <li> cuttime = se o veiculo ficou com o GPS desligado por X tempo (segundos) </li>
     * <li> bateria = Nivel de bateria atual (%) </li>
     * <li> lowbatery = Baixo nyvel de bateria</li>
     * <li> politicaveicular = As configurações do veiculo metidas de ser exatas</li>
     * <li> ignicao = estado da ignicao</li>
     * <li> dataIgnicao = registro ultima alteração de ingnição</li>
     * </ul>
     * <li> velocidade = Velocidade atual (Para a plotagem) </li>
     * <li> odometria = km atual da odometria</li>
     * <li> velocidadeGPS = velocidade atual (km/h) referenciada pelo GPS </li>
     * <li> direcao = direção atual em (Graus)</li>
     * <li> altitude = altittude (m) atual referenciada pelo GPS</li>
     * <li> situacao = codigo de situação do veiculo</li>
     * <li> logradouro = Informação do logradouro</li>
     * <li> cidade = Informação da Localidades do Veiculo</li>
     * </ul>
     */

    String id;
    /**
     * Identity strings are read from child elements named like the fields; Main sends placa as the
     * deviceID column.
     */
    String nome;
    String placa;
    String renavan;
    String tipo;
    String marca;
    String modelo;
    String ano;

    /**
     * Main opens the tracker socket from gps.connection, so a vehicle without a gps element ends
     * its thread with a NullPointerException.
     */
    public GPS gps;

    /**
     * fonte is a GPSConnection too, but XStream maps it from a fonte element, apart from
     * gps.connection.
     */
    GPSConnection fonte;

    // Parametros do GPS Geral

    String altitude;
    /**
     * Position values stay as text; the numbers the thread parses go straight to the database and
     * are never stored in these fields.
     */
    String latitude;
    String longitude;
    String nosatelites;

    /**
     * XStream matches elements by field name, so these come from lowercase epv and eph tags.
     */
    String epv;
    String eph;

    /**
     * Main overwrites this with the speed truncated to an int, e.g. 42.9 becomes 42, before it
     * derives situacao.
     */
    public int velocidadeGPS;

    String data;
    String hora;

    String direcao;

    String mensagens;

    String temperatura;


    String sirene;
    String bau;
    String porta;

    String botpanico;

    String ontime;
    String offtime;
    String cuttime;

    String bateria;
    /**
     * Filled from an element named exactly lowbattery, the field name.
     */
    String lowbattery;

    String politicaveicular;

    String ignicao;
    String dataIgnicao;

    /**
     * Has no initializer, so it stays null unless config.xml supplies eventos.
     */
    List<Evento> eventos;

    String odometria;

    /**
     * Main sets this from the sign of the truncated speed and sends it as statusCode; a speed of
     * zero leaves the previous value in place.
     */
    public int situacao;

    String logradouro;
    String cidade;
    /**
     * velocidade is a string from config, separate from velocidadeGPS; the GPS thread never writes
     * it.
     */
    String velocidade;

    /**
     * Returns the id attribute; Main names the vehicle's thread with it and stores it as
     * accountID.
     */
    public String getID() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public String getPlaca() {
        return placa;
    }

    public String getRenavan() {
        return renavan;
    }

    public String getTipo() {
        return tipo;
    }

    public String getMarca() {
        return marca;
    }

    public String getModelo() {
        return modelo;
    }

    public String getAno() {
        return ano;
    }

    /**
     * Copies the list into a new array; an empty list gives a zero-length array, and a null list
     * throws NullPointerException.
     */
    public Evento[] getEventos() {
        return eventos.toArray(new Evento[0]);
    }

    public String getData() {
        return data;
    }

    public String getHora() {
        return hora;
    }

    public int getSituacao() {
        return situacao;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getCidade() {
        return cidade;
    }

    public String getVelocidade() {
        return velocidade;
    }

    public String getDirecao() {
        return direcao;
    }

    public String getOdometria() {
        return odometria;
    }

    public int getVelocidadeGPS() {
        return velocidadeGPS;
    }

    public String getAltitude() {
        return altitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getEPV() {
        return epv;
    }

    public String getEPH() {
        return eph;
    }

    public String getNoSatelites() {
        return nosatelites;
    }

    public String getMensagens() {
        return mensagens;
    }

    public String getTemperatura() {
        return temperatura;
    }

    public String getBotPanico() {
        return botpanico;
    }

    public String getSirene() {
        return sirene;
    }

    public String getBau() {
        return bau;
    }

    public String getPorta() {
        return porta;
    }

    public String getOnTime() {
        return ontime;
    }

    public String getOffTime() {
        return offtime;
    }

    public String getCutTime() {
        return cuttime;
    }

    public String getBateria() {
        return bateria;
    }

    public String getLowBattery() {
        return lowbattery;
    }

    public String getIgnicao() {
        return ignicao;
    }

    public String getPoliticaVeicular() {
        return politicaveicular;
    }

    public String getDataIgnicao() {
        return dataIgnicao;
    }

}
