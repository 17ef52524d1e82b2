package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.JA.gen.ua3J03;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £UID: runs a UI function from a program, as the UI bridge would: the service program named by
 * the request £uidds (£uibfu) is called with the request and the service's data, and answers in
 * the request (its objects, £uibd1, £uib35/£uib36, the key £uibcm that closed it). With no
 * function £uidfu, £uibd1 holds the function as a string (F(component;program;method)
 * 1(type;parameter;code) … P(parameters) INPUT(data)), made into the request by £J03; with FUN
 * the request is already filled; with PGM £uibd1 names the program to call. The methods WRLOO,
 * EXLOO, RELOO (run, run as a window, run and give back) all run it and give the request back.
 * £uidcm is the key that closed the function; a program that cannot be called turns 35 (and
 * £uid35) on, with its message id and file in £uidms and £uidfi.
 */
public class ua3UID {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3J03 j03;

	@DataDef(length = 31000)
	public ua3UIB.ua3UIBDS £uidds;
	@DataDef(length = 10)
	public QCharacter £uidfu;
	@DataDef(length = 10)
	public QCharacter £uidme;
	/** Where the function is started from ("B": a program). */
	@DataDef(length = 1)
	public QCharacter £uidlc;
	@DataDef(length = 2)
	public QCharacter £uidcm;
	@DataDef(length = 7)
	public QCharacter £uidms;
	@DataDef(length = 10)
	public QCharacter £uidfi;
	public QIndicator £uid35;

	/** The service's data and the service's own parameters. */
	@DataDef(length = 256)
	private QCharacter service;
	@DataDef(length = 10)
	private QCharacter parameters;
	@DataDef(length = 10)
	private QCharacter exit;
	@DataDef(length = 10)
	private QCharacter answer;

	public void £uid() {
		£uidms.clear();
		£uidfi.clear();
		// Trimmed at both ends.
		String function = £uidfu.trimR().trim();
		String program;
		QData[] request;
		if (function.equals("PGM")) {
			// PGM calls the first word of £uibd1, with no parameters.
			program = £uidds.£uibd1.qTrim().s().split(" ")[0];
			request = new QData[0];
		} else {
			// With a blank function, £J03 builds the request from the string, replacing all of
			// £uidds.
			if (function.isEmpty()) {
				j03.£j03fu.eval("FMT");
				j03.£j03me.eval("S_D");
				j03.£j03di.eval(£uidds.£uibd1.qTrim());
				j03.£j03();
				£uidds.eval(j03.£j03do);
			}
			program = £uidds.£uibfu.qTrim().s();
			// The order in which a service program receives its parameters.
			request = new QData[] { £uidds, service, parameters, exit, answer };
		}
		// A blank or unknown program is not called and counts as failed.
		boolean failed = program.isEmpty() || !QJob.programExists(program);
		if (!failed)
			qRPJ.qCall(program, request, £uid35);
		£uid35.eval(failed || £uid35.b());
		if (£uid35.b()) {
			// CPF0001 also when the called program itself turned 35 on.
			£uidms.eval(program.isEmpty() ? "BAS0002" : "CPF0001");
			£uidfi.eval(program.isEmpty() ? "MSGBA" : "QCPFMSG");
		}
		// Taken even on failure, from whatever the request then holds.
		£uidcm.eval(£uidds.£uibcm);
		qRPJ.qIN.get(35).eval(£uid35.b());
		qRPJ.qIN.get(36).eval(£uidds.£uib36.b());
	}
}
