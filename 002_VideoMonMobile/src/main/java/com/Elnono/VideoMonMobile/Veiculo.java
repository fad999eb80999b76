/*
 * Holds one vehicle's identity, registration, position, telemetry and status values as plain
 * strings, plus connection, client, marker and event references. Every table class reads these
 * values through getters to build its rows. The atualiza methods read the fields directly, which
 * package-private access allows. Getters return the stored value with no conversion or default, so
 * an unset field reaches a table cell as null and the default renderer shows it blank.
 */
package com.Elnono.VideoMonMobile;

import java.util.List;

public class Veiculo {

    /**
     * Fields are package-private, so classes in this package read and write them directly. Nothing
     * here validates or formats them.
     */
    String id, nome, placa, renavan, tipo;
    String marca, modelo, ano;
    Connection gps;
    List<VideoMonClient> videomonclients;
    Connection fonte;
    GPSPoint marker;
    String altitude;
    String latitude;
    String longitude;
    String nosatelites;
    String epv;
    String eph;
    String velocidadeGPS;
    /**
     * data and hora are the fields that every atualiza method copies into its table.
     */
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
    String lowbattery;
    String politicaveicular;
    String ignicao;
    String dataIgnicao;
    /**
     * Events are kept as a List; getEventos hands callers an array instead.
     */
    List<Evento> eventos;
    String odometria;
    String situacao;
    String logradouro;
    String cidade;
    String velocidade;

    public String getID() {
        return this.id;
    }

    public String getNome() {
        return this.nome;
    }

    public String getPlaca() {
        return this.placa;
    }

    public String getRenavan() {
        return this.renavan;
    }

    public String getTipo() {
        return this.tipo;
    }

    public String getMarca() {
        return this.marca;
    }

    public String getModelo() {
        return this.modelo;
    }

    public String getAno() {
        return this.ano;
    }

    /**
     * Builds a fresh array on each call, so changes to the returned array do not affect the list.
     * The list must be set first, because a null eventos makes this throw NullPointerException.
     */
    public Evento[] getEventos() {
        return this.eventos.toArray(new Evento[0]);
    }

    public String getData() {
        return data;
    }

    public String getHora() {
        return hora;
    }

    public String getSituacao() {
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

    public String getVelocidadeGPS() {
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
