package com.telbetix.erp.module.XX.gen;

import com.telbetix.erp.module.Bua3.gen.ua3G64;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * £UIB: the UI bridge. £uibds is the request of a UI function, as a service program receives it
 * (component £uibpg, function £uibfu, method £uibme, six objects type/parameter/code £uibt1/£uibp1/
 * £uibk1 … £uibk6, parameters £uibpa, input £uibd1 and the other items), followed by the service
 * data, the program's parameters £uibpr, £uibsu and the outcome £uibdo. £uib() hands a request on
 * between jobs through the data queue £uibdq in library £uiblb (the queues of £G64): function SND
 * sends the first £uibdi_lu bytes of £uibds (all of it when zero) under the transaction key
 * £uibk6; RCV takes the first entry (with method £uibmt EQ, GT…: the first whose key compares so
 * with £uibk6) into £uibds, waiting up to £uibwe seconds, and leaves it on the queue when £uibib
 * is not blank. £uibdo gives the length received (£uibdo_lu) and the length of its key
 * (£uibdo_li); £uiber is on when nothing was sent or received.
 */
public class ua3UIB {

	/** The request of a UI function. */
	public static class ua3UIBDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £uibpg;
		@DataDef(length = 10)
		public QCharacter £uibfu;
		@DataDef(length = 10)
		public QCharacter £uibme;
		@DataDef(length = 2)
		public QCharacter £uibt1;
		@DataDef(length = 10)
		public QCharacter £uibp1;
		@DataDef(length = 15)
		public QCharacter £uibk1;
		@DataDef(length = 2)
		public QCharacter £uibt2;
		@DataDef(length = 10)
		public QCharacter £uibp2;
		@DataDef(length = 15)
		public QCharacter £uibk2;
		@DataDef(length = 2)
		public QCharacter £uibt3;
		@DataDef(length = 10)
		public QCharacter £uibp3;
		@DataDef(length = 15)
		public QCharacter £uibk3;
		@DataDef(length = 2)
		public QCharacter £uibt4;
		@DataDef(length = 10)
		public QCharacter £uibp4;
		@DataDef(length = 15)
		public QCharacter £uibk4;
		@DataDef(length = 2)
		public QCharacter £uibt5;
		@DataDef(length = 10)
		public QCharacter £uibp5;
		@DataDef(length = 15)
		public QCharacter £uibk5;
		@DataDef(length = 2)
		public QCharacter £uibt6;
		@DataDef(length = 10)
		public QCharacter £uibp6;
		@DataDef(length = 15)
		public QCharacter £uibk6;
		/** The parameters of the function. */
		@DataDef(length = 256)
		public QCharacter £uibpa;
		/** The message set, the source, the client, the type of answer, the queue of the session. */
		@DataDef(length = 10)
		public QCharacter £uibms;
		@DataDef(length = 10)
		public QCharacter £uibsr;
		@DataDef(length = 30)
		public QCharacter £uibcl;
		@DataDef(length = 10)
		public QCharacter £uibtm;
		@DataDef(length = 10)
		public QCharacter £uibsc;
		/** The command and the format of the answer, and its indicators. */
		@DataDef(length = 10)
		public QCharacter £uibcm;
		@DataDef(length = 10)
		public QCharacter £uibfm;
		public QIndicator £uib35;
		public QIndicator £uib36;
		/** The input of the function. */
		@DataDef(length = 30460)
		public QCharacter £uibd1;
	}

	/** The length to send. */
	public static class UIBDI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal £uibdi_lu;
	}

	/** The length received, and the length of its key. */
	public static class UIBDO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal £uibdo_lu;
		@DataDef(precision = 5)
		public QDecimal £uibdo_li;
	}

	/**
	 * The fields through £uib36 take 540 characters, one for each indicator; £uibd1 fills the
	 * remaining 30460.
	 */
	@DataDef(length = 31000)
	public ua3UIBDS £uibds;
	/** The program's parameters. */
	@DataDef(length = 10)
	public QCharacter £uibpr;
	@DataDef(length = 10)
	public QCharacter £uibsu;
	/** A copy of the request, and of the program's parameter, for a program that calls another service. */
	@DataDef(length = 31000)
	public QCharacter £uibdw;
	@DataDef(length = 10)
	public QCharacter £uibpw;
	public UIBDI £uibdi;
	public UIBDO £uibdo;

	/** Function, method, queue, library, browse, wait and the error of £uib(). */
	@DataDef(length = 10)
	public QCharacter £uibfn;
	@DataDef(length = 10)
	public QCharacter £uibmt;
	@DataDef(length = 10)
	public QCharacter £uibdq;
	@DataDef(length = 10)
	public QCharacter £uiblb;
	@DataDef(length = 1)
	public QCharacter £uibib;
	@DataDef(precision = 5)
	public QDecimal £uibwe;
	public QIndicator £uiber;

	/** The data queues, in a £G64 of the module's own. */
	private ua3G64 queues;

	public void £uib() {
		// Created and injected into the current job on the first call only; later calls reuse the
		// same £G64.
		if (queues == null) {
			queues = new ua3G64();
			QJob.current().inject(queues);
		}
		// Cleared on every call, so a failed send or receive, or an unknown function, leaves both
		// lengths zero.
		£uibdo.clear();
		queues.£g64di.£g64cd.eval(£uibdq);
		queues.£g64di.£g64cl.eval(£uiblb);
		// Key and comparison are set for SND as well as for RCV.
		queues.£g64di.£g64kd.eval(£uibds.£uibk6.trimR());
		queues.£g64di.£g64at.eval(£uibwe);
		queues.£g64di.£g64ol.eval(£uibmt.qTrim().s());
		switch (£uibfn.trimR()) {
		case "SND":
			// A positive £uibdi_lu is capped at the size of £uibds; zero or negative sends it all.
			// 500 sends 500 bytes, 40000 sends 31000.
			int length = £uibdi.£uibdi_lu.i() > 0 ? Math.min(£uibdi.£uibdi_lu.i(), £uibds.getSize()) : £uibds.getSize();
			queues.£g64co.eval(£uibds.s().substring(0, length));
			queues.£g64fu.eval("SND");
			queues.£g64();
			£uiber.eval(queues.£g64do.£g6435.b());
			break;
		case "RCV":
			// RTV reads the entry without taking it off the queue.
			queues.£g64fu.eval(£uibib.eq("") ? "RCV" : "RTV");
			queues.£g64();
			£uiber.eval(queues.£g64do.£g6435.b());
			// Only a successful receive overwrites the request and the lengths; on error £uibds
			// keeps what it held.
			if (!£uiber.b()) {
				£uibds.eval(queues.£g64co.trimR());
				£uibdo.£uibdo_lu.eval(queues.£g64do.£g64olv);
				// The received key's length without trailing blanks.
				£uibdo.£uibdo_li.eval(queues.£g64do.£g64ck.trimR().length());
			}
			break;
		default:
			// An unknown function calls no queue, but the settings above are already in the £G64.
			£uiber.eval(true);
		}
	}
}
