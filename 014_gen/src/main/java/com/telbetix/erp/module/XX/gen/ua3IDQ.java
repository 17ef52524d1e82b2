/*
 * £IDQ: the quality documents (CQDOMA0F) by their keys (type, codes 1-3, level, state, number:
 * logicals 1L-6L; SL, SLRE, SG, RE, RPE, RD, RP, CHA), their objects (OGG) and levels of change (LIV).
 * The record holds none of the codes, levels and states the keys are made of (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IDQ {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £idqfu;
	@DataDef(length = 10)
	public QCharacter £idqme;
	@DataDef(length = 10)
	public QCharacter £idqam;
	@DataDef(length = 10)
	public QCharacter £idqco;
	@DataDef(length = 10)
	public QCharacter £idqnd;
	@DataDef(length = 10)
	public QCharacter £idqtd;
	@DataDef(length = 1)
	public QCharacter £idqfn;
	@DataDef(length = 2)
	public QCharacter £idqlv;
	@DataDef(precision = 9)
	public QDecimal £idqri;
	@DataDef(precision = 1)
	public QDecimal £idqnk;
	@DataDef(precision = 9)
	public QDecimal £idqro;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): no
	 * document is found (35 on, none read).
	 */
	public void £idq() {
		£idqro.clear();
		qRPJ.qIN.get(35).eval(true);
	}
}
