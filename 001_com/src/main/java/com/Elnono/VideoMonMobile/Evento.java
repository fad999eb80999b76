package com.Elnono.VideoMonMobile;

/**
 * Um evento é representado: 
 * <p>
 * DATE / Event (codigo do evento) Unit Severity
 * 
 */
public class Evento{
		 
}
