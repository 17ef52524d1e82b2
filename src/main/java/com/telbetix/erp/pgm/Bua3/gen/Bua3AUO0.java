/*
 * B£AUO0 as generated, which the override pgm.ovr.Bua3AUO0 (the program B£AUO0) replaces: of it the override uses only its
 * labels, so its plainest working form is those labels.
 */
package com.telbetix.erp.pgm.Bua3.gen;

public class Bua3AUO0 {

	/**
	 * The override refers to these labels by name; keep G9MAIN as it stands.
	 */
	public enum TAG {
		G9MAIN
	}
}
