/*
 * Supplies one device's display values as strings. The date and the time both come from the data
 * field and are formatted with the default locale's default DateFormat styles. Every other getter
 * returns a fixed value, an empty string or the text "false". Table columns filled from those
 * getters therefore show blank cells or false.
 */
package com.Elnono.VideoMonMobile;

import java.text.DateFormat;
import java.util.Date;

public class Device {

	/**
	 * Timestamp behind getData and getHora. It must be set before either of them is called,
	 * because both format it directly.
	 */
	Date data;

    /**
     * @return Retorna a data formatada
     */
    public String getData()
    {
        // Only the date part is kept, in the default locale's date style; the time of day is
        // dropped here and shown by getHora instead.
        return DateFormat.getDateInstance().format(data);
    }

    /**
     * @return Retorna a hora formatada
     */
    public String getHora()
    {
        return DateFormat.getTimeInstance().format(data);
    }

    /**
     * @return Retorna a situação do veículo
     * "" retornado
     */
    public String getSituacao()
    {
        return "";
    }

    /**
     * Para informações sobre o logradouro
     * "" retornado
     */
    public String getLogradouro()
    {
        return "";
    }

    /**
     * Para informações sobre a cidade
     * "" retornado
     */
    public String getCidade()
    {
        return "";
    }

    /**
     * Para informações sobre velocidade
     * (km/h), "" retornado
     */
    public String getVelocidade()
    {
        return "";
    }

    /**
     * Informações sobre direção
     * "" retornado
     */
    public String getDirecao()
    {
        return "";
    }

    /**
     * Para informações sobre deslocamento
     * (Kmetros), "" retornado
     */
    public String getOdometria()
    {
        return "";
    }

    /**
     * Pega o On-time do Veiculo
     * "" retornado no lugar do On-Time
     */
    public String getOnTime()
    {
        return "";
    }

    /**
     * Pega o Off-Time
     * "" retornado no lugar do Off-Time
     */
    public String getOffTime()
    {
        return "";
    }

    /**
     * Pega o valor do Cut-Time
     * "" retornado no lugar do Cut-Time
     */
    public String getCutTime()
    {
        return "";
    }

    
    /**
     * Pega o valor da bateria do Device
     * "" retornado
     */
    public String getBateria()
    {
        return "";
    }

    /**
     * Pega o valor booleano do Low Battery
     * "false" retornado
     */
    public String getLowBattery()
    {
        // Boolean flags come back as the strings "false", not as boolean values, so they can go
        // straight into String table cells.
        return "false";
    }

    /**
     * Pega o valor booleano do status de Ignição
     * "false" retornado
     */
    public String getIgnicao()
    {
        return "false";
    }

    /**
     * Pega o valor atual da Politica Veicular do veiculo
     * "" retornado
     */
    public String getPoliticaVeicular()
    {
        return "";
    }
}
