/*
 * Wraps the GPSConnection that Main uses to open each vehicle's tracker socket.
 */
package com.Elnono.VideoMonMobile;

/**
 * A classe que representa o conector com o servidor que fornece as informações do GPS.
 * Pertence a classe Veiculo
 */
public class GPS {

    public GPSConnection connection;
}
