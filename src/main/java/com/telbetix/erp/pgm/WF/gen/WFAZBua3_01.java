package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G85;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3IUP;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="WFAZB£_01")
public class WFAZBua3_01 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * program support
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * display support
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	/*
	 * Modules
	 */
	@Inject
	protected ua3MUB mubModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3G40 g40Module;
	@Inject
	private ua3Aua3B abModule;
	@Inject
	private ua3IUP iupModule;
	@Inject
	private ua3WFA wfaModule;
	@Inject
	private ua3G53 g53Module;
	@Inject
	private ua3G85 g85Module;
	@Inject
	private ua3WFC wfcModule;

	/*
	 * files
	 */
	protected transient QKSDataSet<WFORTE0L> wforter;
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	/*
	 * DS
	 */

	@DataDef(length=10, value="WFAZB£_01 ")
	private QCharacter programName;
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter sourceName;
	@DataDef(dimension = 50, length = 100,
			 values = {"Attivazione impegno workflow", "Ordine:", "Impegno:", "Oggetto:", "Oggetto WF master:", 
			 		   "Mail automatica da workflow", "Mail a:", "Azienda:"})
	private QArray<QCharacter> txt;
	@DataDef(length=10)
	private QCharacter funProgram;
	@DataDef(length=10)
	private QCharacter funFunction;
	@DataDef(length=10)
	private QCharacter funMethod;
	@DataDef(length=7)
	private QCharacter funMessage;
	@DataDef(length=10)
	private QCharacter funFile;
	@DataDef(length=2)
	private QCharacter funCommand;
	@DataDef(length=35)
	private QCharacter orderDesc;
	@DataDef(length=35)
	private QCharacter commitDesc;
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> userList;
	@DataDef(length=35)
	private QCharacter aziendaDesc;
	private WFATTI0F wfatti;

	//***************************************************************************
	// Variabili generali
	//***************************************************************************
	
	@DataDef(length=1)
	private QCharacter ntFir;
	@DataDef(length=3)
	private QCharacter ntTco;
	@DataDef(length=15)
	private QCharacter ntCo1;
	@DataDef(length=15)
	private QCharacter ntCo2;
	@DataDef(length=15)
	private QCharacter ntCo3;
	@DataDef(length=3)
	private QCharacter ntIin;
	@DataDef(length=3)
	private QCharacter ntIif;
	@DataDef(length=132)
	private QCharacter ntNot;
	@DataDef(length=1)
	private QCharacter ntFlg;
	@DataDef(length=3)
	private QCharacter ntInt;
	@DataDef(length=70)
	private QCharacter ntDin;
	@DataDef(length=1)
	private QCharacter ntRtc;
	@DataDef(length=1)
	private QCharacter ntAua;	
	@DataDef(length=10)
	private QCharacter userCode;
	@DataDef(precision = 5, packed = true)
	private QDecimal userCounter;
	@DataDef(length=100)
	private QCharacter mailDest;
	@DataDef(precision = 11, packed = true)
	private QDecimal mailAllCounter;
	@DataDef(length=35)
	private QCharacter masterDesc;
	@DataDef(length=35)
	private QCharacter masterDesc2;
	@DataDef(length=100)
	private QCharacter mailAddress;
	@DataDef(precision = 11, packed = true)
	private QDecimal rectxtSubjCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal rectxtTextCounter;
	@DataDef(length=1)
	private QCharacter nomail;
	@DataDef(length=10)
	private QCharacter aggregateProgram;
	@DataDef(length=14)
	private QCharacter lastAggregateProgram;
	@DataDef(precision = 5, packed = true)
	private QDecimal contactCounter;
	@DataDef(length=1000)
	private QCharacter parmString;
	@DataDef(length=10)
	private QCharacter wfCode;
	@DataDef(length=10)
	private QCharacter orderCode;
	@DataDef(length=10)
	private QCharacter commitmentCode;
	@DataDef(length=10)
	private QCharacter transactionCode;
	@DataDef(length=10)
	private QCharacter attachProcess;
	@DataDef(length=10)
	private QCharacter nCode;
	@DataDef(length=1)
	private QCharacter aggregateSuffix;
	@DataDef(length=1)
	private QCharacter batchFlag;
	@DataDef(length=500)
	private QCharacter userParm;
	@DataDef(length=100)
	private QCharacter mailSender;
	@DataDef(length=30000)
	private QCharacter mailText;
	@DataDef(length=30000)
	private QCharacter mailSubject;


	/**
	 * Main entry
	 */
	@Entry
	public QData[] _params() {
		// parametri
		return new QData[] { 
				funProgram, 
				funFunction, 
				funMethod, 
				funMessage, 
				funFile, 
				funCommand, 
				funModule.£funw1, 
				funModule.£funw2 };
	}

	@Inject
	public transient P004Procedure p_£p004;

	public QIndicator p_£p004(String message) {
		// collego la procedura al primo utilizzo
		if (p_£p004 == null) {
			// The procedure is bound on first use and then reused.
			p_£p004 = qRPJ.bindProcedure(this, P004Procedure.class);
		}
		return p_£p004.qExec(message);
	}

	@Procedure(name = "P_£P004")
	protected class P004Procedure {
		/**
		 * program support
		 */
		@Inject
		private RPJProcedureSupport qPRO;

		/**
		 * display support
		 */
		@Inject
		private RPJDisplaySupport qDSP;

		/*
		 * DS
		 */
		@DataDef(length = 10)
		private QCharacter p004Function;
		@DataDef(length = 10)
		private QCharacter p004Method;
		@DataDef(length = 5)
		private QCharacter p004Message;
		@DataDef(length = 1)
		private QCharacter p004Indicator;

		/**
		 * main
		 */
		public QIndicator qExec(String warningMessage) {

			// setup function
			p004Function.eval("INF");

			// setup method
			p004Method.eval("LCK");

			// wrn message
			p004Message.eval(warningMessage);

			// invalidate indicator
			p004Indicator.eval(Specials.OFF);
			
			// call
			qRPJ.qCall("B£P004", new QData[] { p004Function, p004Method, p004Message, p004Indicator });

			// convert
			return qRPJ.qCast(p004Indicator);
		}
	}
	
	/**
	 * Main processing
	 */
	@Main
	public void _main() {
		
		// imp1 must run before the function dispatch, because every mail routine depends on the
		// codes and parameter string it sets up.
		imp1();
		//*******************************************************************
		// invio messaggio
		//*******************************************************************

		//*** Indicizzo la subroutine sulla funzione
		if (funFunction.eq("LIB")) {
			maillib();
		} else if (funFunction.eq("SIN")) {
			mailsin();
		} else if (funFunction.eq("MUL")) {
			mailmul();
		} else if (funFunction.eq("ATT")) {
			mailatt();
		} else if (funFunction.eq("ALL")) {
			mailall();
		} 

		//***************************************************************************
		// Fine programma
		//***************************************************************************

		qRPJ.qINRT.eval(Specials.ON);
	}
	
	public void £nstse() {
				
		//* Se sto chiamando da programma B£
		
		if (qRPJ.qBox("A").eq("B")) {
			
			//* Eseguo la movel sulle variabili di input al notificatore
			
			ntFir.movel(this.ntFir);
			ntTco.movel(this.ntTco);
			ntCo1.movel(this.ntCo1);
			ntCo2.movel(this.ntCo2);
			ntCo3.movel(this.ntCo3);
			ntIin.movel(this.ntIin);
			ntIif.movel(this.ntIif);
			ntNot.movel(this.ntNot);
			ntFlg.movel(this.ntFlg);
			ntInt.movel(this.ntInt);
			ntDin.movel(this.ntDin);
			ntRtc.movel(this.ntRtc);
			ntAua.movel(this.ntAua);
			
		}
		
		qRPJ.qCall("B£AMC8", new QData[] { ntFir, ntTco, ntCo1, ntCo2, ntCo3, ntIin, ntIif, ntNot, ntFlg, ntInt, ntDin, ntRtc, ntAua });
	}

	public void maillib() {
		//*******************************************************************
		// MAIL: invio all'utente corrente con messaggio generico
		//*******************************************************************
		
		//* Carico il codice utente collegato

		userCode.movel(mubModule.£pdsnu, true);

		//** Cerco il suo indirizzo mail

		mailute();

		//** Salvo l'indirizzo mail

		mailSender.eval(mailAddress);

		//** Invio la mail

		g53Module.£g53fu.eval("MAILTO");
		g53Module.£g53me.eval("AS400");
		g53Module.£g53d1.£g53fr.eval(mailSender);
		g53Module.£g53d1.£g53em.eval(Specials.BLANKS);
		g53Module.£g53d1.£g53uc.eval("1");
		g53Module.£g53();

		//** Scrivo la traccia di avvenuto invio mail nei messaggi/richieste

		if (((qRPJ.qIN.get(35))).ne(Specials.ON)) {
			// The trace structure is first cleared with the commitment key and then written with
			// the method RID. The CLEAR call must come before WRI so no fields left over from an
			// earlier record are written.
			wfcModule.£wfcdi.£wfcim.eval(funModule.£fund1.£funk1);
			wfcModule.£wfcfu.eval("CLEAR");
			wfcModule.£wfcme.eval("MAN");
			wfcModule.£wfclc.eval("X");
			wfcModule.£wfc();
			// txt element 7 is the "Mail a:" label and is followed by the recipient. Here the
			// recipient field was set to blanks before sending.
			wfatti.f4desc.eval(txt.get(7).qTrim().s() + " " + g53Module.£g53d1.£g53em.s());
			wfatti.f4azio.eval("X");
			wfcModule.£wfcfu.eval("WRI");
			wfcModule.£wfcme.eval("RID");
			wfcModule.£wfclc.eval("X");
			wfcModule.£wfc();
		}
	}

	public void mailsin() {
		rectxt();

		recmit();

		recdes();

		g53Module.£g53d1.£g53sj.eval(mailSubject);
		g53Module.£g53d1.£g53tx.eval(mailText);

		esemail();
	}

	public void mailmul() {
		rectxt();

		recmit();

		invmul();
	}

	public void mailatt() {
		//*******************************************************************
		// MAIL: invio a un utente passato con testo preconfezionato
		//*******************************************************************

		//* Carico il codice utente collegato

		userCode.movel(mubModule.£pdsnu, true);

		//** Cerco il suo indirizzo mail

		mailute();

		//** Salvo l'indirizzo mail

		mailSender.eval(mailAddress);

		//** Ottengo la lista utenti abilitati all'impegno

		uibModule.£uibds.clear();
		uibModule.£uibds.£uibme.eval("LIS");
		uibModule.£uibds.£uibt1.eval("F2");
		uibModule.£uibds.£uibp1.eval(Specials.BLANKS);
		uibModule.£uibds.£uibk1.eval(commitmentCode);
		uibModule.£uibds.£uibpa.eval(userParm);
		// Indicator 37 is passed to the call alongside the parameter structure.
		qRPJ.qCall("WFUTE_01", new QData[] { uibModule.£uibds }, qRPJ.qIN.get(37));

		//** Eseguo la movea della lista utenti restituita

		userList.movea(uibModule.£uibds.£uibd1, true);

		//* Leggo in sequenza la lista utenti abilitati

		for (userCounter.eval(1); qRPJ.qRunnable() && !userList.get(userCounter).eq(Specials.HIVAL);
				userCounter.plus(1)) {

			// Carico il singolo utente per il recupero indirizzo mail
			userCode.eval(userList.get(userCounter));

			// Eseguo la subroutine di recupero mail del singolo utente
			mailute();

			// Salvo l'indirizzo mail dell'utente recuperato nella mail di destinazione
			mailDest.movel(mailAddress, true);

			msgatt();

			esemail();
		}
	}

	public void mailall() {
		//*******************************************************************
		// MAIL: invio a tutti gli utenti abilitati all'ordine
		//*******************************************************************

		//* Carico il codice utente collegato

		userCode.movel(mubModule.£pdsnu, true);

		//** Cerco il suo indirizzo mail

		mailute();

		//** Salvo l'indirizzo mail

		mailSender.eval(mailAddress);

		//** Ottengo la lista utenti abilitati all'ordine

		oavModule.£oavfu.movel("ATT", true);
		oavModule.£oavme.movel("V", true);
		oavModule.£oavt1.movel("F1", true);
		oavModule.£oavp1.movel(Specials.BLANKS, true);
		oavModule.£oavc1.movel(orderCode, true);
		// The SUB method selects attribute J/G04. Any other method selects J/G03.
		if (funMethod.eq("SUB")) {
			oavModule.£oavat.movel("J/G04", true);
		} else {
			oavModule.£oavat.movel("J/G03", true);
		}

		//* Leggo in sequenza la lista utenti abilitati

		for (mailAllCounter.eval(1); qRPJ.qRunnable(); mailAllCounter.plus(1)) {
			oavModule.£oav();
			if (oavModule.£oavms.eq("FINE")) {
				break;
			}

			// Carico il singolo utente per il recupero indirizzo mail
			userCode.eval(oavModule.£oavov);

			// Eseguo la subroutine di recupero mail del singolo utente
			mailute();

			// Salvo l'indirizzo mail dell'utente recuperato nella mail di destinazione
			mailDest.movel(mailAddress, true);

			// Eseguo la subroutine dei parametri
			rectxt();
			g53Module.£g53d1.£g53sj.eval(mailSubject);
			g53Module.£g53d1.£g53tx.eval(mailText);
			esemail();

			oavModule.£oavme.eval("LETM");
		}
	}

	public void msgatt() {
		//*****************************************************************
		// Carico le descrizioni dei documenti coinvolti in questa email
		//*****************************************************************

		// Prendo la descrizione dell'impegno
		wfimper.chain(commitmentCode);

		// Prendo la descrizione dell'ordine
		wforter.chain(wfimper.get().f2nord);

		orderDesc.eval(wforter.get().f1desc);
		commitDesc.eval(wfimper.get().f2desc);

		masterDesc.clear();

		// The master object type is split into its first two characters as type and the rest as
		// parameter before it is decoded.
		decModule.£dectp.eval(wforter.get().f1tpma.qSubst(1, 2));
		decModule.£decpa.eval(wforter.get().f1tpma.qSubst(3));
		decModule.£deccd.eval(wforter.get().f1cdma);
		decModule.£dec();
		masterDesc.movel(decModule.£decde, true);
		// If the decode gives no description, the raw master code is shown instead.
		if (masterDesc.eq(Specials.BLANKS)) {
			masterDesc.eval(wforter.get().f1cdma);
		}

		masterDesc2.clear();

		// The second master line appears only when the order has a master order number. That order
		// is then read in place of the first one.
		if (wforter.get().f1nmas.ne(Specials.BLANKS)) {
			wforter.chain(wforter.get().f1nmas);

			decModule.£dectp.eval(wforter.get().f1tpma.qSubst(1, 2));
			decModule.£decpa.eval(wforter.get().f1tpma.qSubst(3));
			decModule.£deccd.eval(wforter.get().f1cdma);
			decModule.£dec();
			masterDesc2.movel(decModule.£decde, true);
			if (masterDesc2.eq(Specials.BLANKS)) {
				masterDesc2.eval(wforter.get().f1cdma);
			}
		}

		//***************************************************************************
		// Scrivo il testo della mail di attivazione impegno nel formato Html
		//***************************************************************************

		g53Module.£g53d1.£g53sj.eval(txt.get(1));
		// The HTML body uses txt elements 2 and 3 for the order and commitment labels, element 4
		// or 5 for the master lines, and element 8 for the company.
		g53Module.£g53d1.£g53tx.eval("<html>" + txt.get(2).qTrim().s() + " " + orderDesc.qTrim().s() + "<br/>"
				+ txt.get(3).qTrim().s() + " " + commitDesc.qTrim().s() + "<br/>");
		if (masterDesc.ne(Specials.BLANKS)) {
			// Each addition trims the text built so far. The pieces therefore carry their own
			// separators such as "<BR/>" and the leading blank of each label.
			g53Module.£g53d1.£g53tx.eval(g53Module.£g53d1.£g53tx.qTrim().s() + txt.get(4).qTrim().s() + " "
					+ masterDesc.s() + "<BR/>");
		}
		if (masterDesc2.ne(Specials.BLANKS)) {
			g53Module.£g53d1.£g53tx.eval(g53Module.£g53d1.£g53tx.qTrim().s() + txt.get(5).qTrim().s() + " "
					+ masterDesc2.s() + "<BR/>");
		}
		if (aziendaDesc.ne(Specials.BLANKS)) {
			g53Module.£g53d1.£g53tx.eval(g53Module.£g53d1.£g53tx.qTrim().s() + txt.get(8).qTrim().s() + " "
					+ aziendaDesc.s());
		}
		g53Module.£g53d1.£g53tx.eval(g53Module.£g53d1.£g53tx.qTrim().s() + "</html>");
	}

	public void recmit() {
		//****************************************************************************
		// Ricerca dell'indirizzo di posta elettronica del mittente
		//****************************************************************************
		mailSender.eval(jaxModule.p_rxatt(parmString.s(), "MT(", " ", null, null));

		//***************************************************************************
		// Individuare l'utente scrivania titolare dell'ordine
		//***************************************************************************
		if (mailSender.eq(Specials.BLANKS)) {
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("V");
			oavModule.£oavt1.eval(funModule.£fund1.£funt1);
			oavModule.£oavp1.eval(funModule.£fund1.£funp1);
			oavModule.£oavc1.eval(funModule.£fund1.£funk1);
			oavModule.£oavat.eval("I/59");
			oavModule.£oav();
			userCode.movel(oavModule.£oavov, true);
			mailute();
			mailSender.eval(mailAddress);
		}
	}

	public void recdes() {
		//*******************************************************************
		// Ricerca dell'indirizzo di posta elettronica del destinatario
		//*******************************************************************

		//* Recupero eventuale indirizzo impostato nel parametro passato alla transazione

		mailDest.eval(jaxModule.p_rxatt(parmString.s(), "DSM(", " ", null, null));

		//* Se l'indirizzo email non è passato nel parametro

		if (mailDest.eq(Specials.BLANKS)) {
			// Recupero l'utente di destinazione dal parametro
			userCode.eval(jaxModule.p_rxatt(parmString.s(), "DSU(", " ", null, null));

			//** Se non ho trovato l'informazione nei parametri, individuo
			//** la scrivania dell'impegnato

			if (userCode.eq(Specials.BLANKS)) {
				// Individuo l'utente titolare dell'impegno
				oavModule.£oavfu.eval("ATT");
				oavModule.£oavme.eval("V");
				oavModule.£oavt1.eval("F2");
				oavModule.£oavp1.eval(Specials.BLANKS);
				oavModule.£oavc1.eval(commitmentCode);
				oavModule.£oavat.eval("I/19");
				oavModule.£oav();
				userCode.eval(oavModule.£oavov);
			}

			//** Se ho l'utente a cui inviare la mail, recupero la mail
			//** di tale utente

			if (userCode.ne(Specials.BLANKS)) {
				mailute();
				// A blank address from the lookup leaves mailDest blank, so esemail will skip the
				// send for MAILTO.
				if (mailAddress.ne(Specials.BLANKS)) {
					mailDest.eval(mailAddress);
				}
			}
		}
	}

	public void mailute() {
		//******************************************************************
		// Indirizzo mail dell'utente passato
		//******************************************************************

		//* Recupero l'indirizzo email

		mailAddress.clear();
		iupModule.£iupdi.£iupi_cd.eval(userCode);
		iupModule.£iup();
		if (iupModule.£iupdo.£iupo_ud.ne(Specials.BLANKS)) {
			g85Module.£g85fu.eval("ESP");
			g85Module.£g85me.eval("POS");
			// The object type is built as "CN" followed by the type returned by the user lookup,
			// and the INMAIL address comes back in k2.
			g85Module.£g85ds.£g85t1.eval("CN" + iupModule.£iupdo.£iupo_ub.s());
			g85Module.£g85ds.£g85k1.eval(iupModule.£iupdo.£iupo_ud);
			g85Module.£g85ds.£g85t2.eval("INMAIL");
			g85Module.£g85ds.£g85k2.eval(Specials.BLANKS);
			g85Module.£g85ds.£g85k3.eval(Specials.BLANKS);
			g85Module.£g85();
			mailAddress.eval(g85Module.£g85ds.£g85k2);
		}
	}

	public void rectxt() {
		//*******************************************************************
		// Compongo il codice per la transazione in fornitura testo
		//*******************************************************************

		//* Indico la transazione di impegno WF5

		nCode.eval(jaxModule.p_rxatt(parmString.s(), "N(", " ", null, null));

		//* Compongo e richiedo l'oggetto della mail all'utente corrente

		ntFir.clear();
		ntTco.movel("WF5", true);
		ntCo1.movel(wfCode, true);
		ntCo2.movel(transactionCode, true);
		ntCo3.movel(nCode, true);
		ntIin.movel("MSJ", true);
		ntIif.movel("MSJ", true);

		//* Ciclo

		for (rectxtSubjCounter.eval(1); qRPJ.qRunnable(); rectxtSubjCounter.plus(1)) {
			£nstse();
			if (ntRtc.ne(Specials.BLANK)) {
				break;
			}
			// The subject is trimmed before each append, so trailing blanks in one segment are
			// lost before the next one is added.
			mailSubject.eval(mailSubject.qTrim().s() + ntNot.s());
		}

		//** Se non ho impostato l'oggetto, imposto il messaggio predefinito

		if (mailSubject.eq(Specials.BLANKS)) {
			mailSubject.eval(txt.get(6));
		}

		//***************************************************************************
		// Compongo il codice per la transazione di richiesta testo
		//***************************************************************************

		//* Indico la transazione di impegno WF5

		ntFir.clear();
		ntTco.movel("WF5", true);
		ntCo1.movel(wfCode, true);
		ntCo2.movel(transactionCode, true);
		ntCo3.movel(nCode, true);
		ntIin.movel("MTX", true);
		ntIif.movel("MTX", true);

		//* Ciclo di ricezione transazioni

		for (rectxtTextCounter.eval(1); qRPJ.qRunnable(); rectxtTextCounter.plus(1)) {
			£nstse();
			if (ntRtc.ne(Specials.BLANK)) {
				break;
			}
			mailText.eval(mailText.qTrim().s() + ntNot.s());
		}

		//** Se non ho impostato il testo, imposto il messaggio predefinito

		if (mailText.eq(Specials.BLANKS)) {
			mailText.eval(txt.get(6));
		}
	}

	public void esemail() {
		g53Module.£g53fu.eval("MAILTO");

		g53Module.£g53me.eval("AS400");

		g53Module.£g53d1.£g53fr.eval(mailSender);

		g53Module.£g53d1.£g53em.eval(mailDest);

		// The value "1" goes to the mail call only when the sixth FUN key is blank. Any value in
		// that key clears the field instead.
		if (funModule.£fund1.£funk6.eq(Specials.BLANKS)) {
			g53Module.£g53d1.£g53uc.eval("1");
		} else {
			g53Module.£g53d1.£g53uc.eval(Specials.BLANKS);
		}

		// flag di esecuzione batch
		g53Module.£g53d3.£g53bt.eval(batchFlag);

		// nomail is cleared before each mail so a block set for one recipient does not carry over
		// to the next.
		nomail.clear();

		// The customization step runs after all mail fields are set and before the send check, so
		// whatever it changes is what gets sent.
		if (aggregateSuffix.ne(Specials.BLANKS)) {
			pgmagg();
		}

		//* Invio solo se c'è il mittente e almeno un destinatario
		if (!nomail.ne("") && !g53Module.£g53d1.£g53fr.eq(Specials.BLANKS)
				&& (!g53Module.£g53fu.eq("MAILTO") || !g53Module.£g53d1.£g53em.eq(Specials.BLANKS)
						|| !g53Module.£g53d1.£g53cc.eq(Specials.BLANKS) || !g53Module.£g53d1.£g53bc.eq(Specials.BLANKS))
				&& (!g53Module.£g53fu.eq("MAILTE") || !g53Module.£g53d4.£g53ee.eq(Specials.BLANKS)
						|| !g53Module.£g53d4.£g53ce.eq(Specials.BLANKS) || !g53Module.£g53d4.£g53be.eq(Specials.BLANKS))) {
			g53Module.£g53();
		}

		// The result code from the mail call is copied back to the caller's FUN area, so after a
		// loop only the last send's result remains.
		funModule.£funcm.eval(g53Module.£g53cm);
	}

	public void pgmagg() {
		//*************************************************************************
		// invoco il programma con la personalizzazione per la mail
		//*************************************************************************

		aggregateProgram.clear();
		// The program name is the fixed prefix followed by the one-character AGG( suffix, so the
		// suffix field length limits it to one extra character.
		aggregateProgram.eval("WFAZB£_01" + aggregateSuffix.s());
		// The customization program is only called while its name differs from the last one
		// remembered after a 00211 failure. For example, with suffix "X" the program WFAZB£_01X is
		// tried once, and after a 00211 it is no longer called.
		if (lastAggregateProgram.ne(aggregateProgram)) {
			try {
				// The customization program receives the whole mail parameter set plus nomail and
				// userCode. It can therefore change sender, recipients or text, or block the send,
				// before esemail decides whether to send.
				qRPJ.qCall(aggregateProgram.s(), new QData[] { funModule.£funpg, funModule.£funfu, funModule.£funme, funModule.£funms,
						funModule.£funfi, funModule.£funcm, funModule.£fund1, funModule.£fund2, g53Module.£g53fu,
						g53Module.£g53me, g53Module.£g53pc, g53Module.£g53pa, g53Module.£g53nf, g53Module.£g53ms,
						g53Module.£g53fi, g53Module.£g5335, g53Module.£g5336, g53Module.£g53cm, g53Module.£g53pp,
						g53Module.£g53d1, g53Module.£g53d2, g53Module.£g53d3, nomail, userCode, g53Module.£g53d4 });
			} catch (OperatingSystemMessageException e3) {
				switch (e3.getMessageName()) {
				case "00211":
					// When the call fails with message 00211, the program name is remembered in
					// lastAggregateProgram, so later calls in this run skip it and no longer fail
					// on it. Any other message is rethrown to the caller.
					lastAggregateProgram.movel(aggregateProgram);
					break;
		default:
			throw e3;
		}
	}
}
	}

	public void invmul() {
		//*******************************************************************
		// MAIL: invio massivo dato un codice di lista impostato nei filtri
		//*******************************************************************

		//** Se indico una lista di contatti, ne ricavo gli elementi

		if (funModule.£fund1.£funt3.eq("LI")
				&& funModule.£fund1.£funp3.qSubst(1, 2).eq("CN")) {

			contactCounter.eval(0);
			// The INZ call prepares the list, and the following call with a blank method fills the
			// £40a array with the contacts.
			g40Module.£g40fu.eval("RIP");
			g40Module.£g40me.eval("INZ");
			g40Module.£g40tp.eval(funModule.£fund1.£funp3.qSubst(1, 2));
			g40Module.£g40pa.eval(funModule.£fund1.£funp3.qSubst(3));
			g40Module.£g40mv.eval(funModule.£fund1.£funk3);
			g40Module.£g40();

			//** Chiedo la lista di quei contatti

			g40Module.£g40fu.eval("RIP");
			g40Module.£g40me.eval(Specials.BLANKS);
			g40Module.£g40tp.eval(funModule.£fund1.£funp3.qSubst(1, 2));
			g40Module.£g40pa.eval(funModule.£fund1.£funp3.qSubst(3));
			g40Module.£g40mv.eval(funModule.£fund1.£funk3);
			g40Module.£g40();

			//* Ciclo sui contatti

			for (contactCounter.eval(1); qRPJ.qRunnable() && !g40Module.£40a.get(contactCounter).eq(Specials.BLANKS);
					contactCounter.plus(1)) {
				//** Recupero la mail
				g85Module.£g85fu.eval("ESP");
				g85Module.£g85me.eval("POS");
				g85Module.£g85ds.£g85t1.eval(funModule.£fund1.£funp3);
				g85Module.£g85ds.£g85k1.eval(g40Module.£40a.get(contactCounter));
				g85Module.£g85ds.£g85t2.eval("INMAIL");
				g85Module.£g85ds.£g85k2.eval(Specials.BLANKS);
				g85Module.£g85ds.£g85k3.eval(Specials.BLANKS);
				g85Module.£g85();

				//* Invio la mail al contatto solo se l'ho trovata

				if (g85Module.£g85ds.£g85k2.ne(Specials.BLANKS)) {
					mailDest.eval(g85Module.£g85ds.£g85k2);

					g53Module.£g53d1.£g53sj.eval(mailSubject);
					g53Module.£g53d1.£g53tx.eval(mailText);
					esemail();
				}
			}
			// altrimenti ottengo la lista utenti abilitati
		} else {
			uibModule.£uibds.clear();
			uibModule.£uibds.£uibt1.eval(funModule.£fund1.£funt3);
			uibModule.£uibds.£uibp1.eval(funModule.£fund1.£funp3);
			uibModule.£uibds.£uibk1.eval(funModule.£fund1.£funk3);
			uibModule.£uibds.£uibk2.eval(funModule.£fund1.£funk4);
			uibModule.£uibds.£uibk3.eval(funModule.£fund1.£funk5);
			uibModule.£uibds.£uibme.eval("LIS");
			uibModule.£uibds.£uibpa.eval(userParm);

			qRPJ.qCall("WFUTE_01", new QData[] { uibModule.£uibds }, qRPJ.qIN.get(37));

			//** Eseguo la movea della lista utenti restituita

			userList.movea(uibModule.£uibds.£uibd1, true);

			//* Leggo in sequenza la lista utenti abilitati

			for (userCounter.eval(1); qRPJ.qRunnable() && !userList.get(userCounter).eq(Specials.HIVAL);
					userCounter.plus(1)) {

				// Carico il singolo utente per il recupero indirizzo mail
				userCode.eval(userList.get(userCounter));

				// Eseguo la subroutine di recupero mail del singolo utente
				mailute();

				// Salvo l'indirizzo mail dell'utente recuperato nella mail di destinazione
				if (mailAddress.ne(Specials.BLANKS)) {
					mailDest.eval(mailAddress);

					g53Module.£g53d1.£g53sj.eval(mailSubject);
					g53Module.£g53d1.£g53tx.eval(mailText);
					esemail();
				}
			}
		}
	}

	public void imp1() {
		// The two work areas are copied into the FUN structures before anything reads £fund1 or
		// £fund2.
		funModule.£fund1.eval(funModule.£funw1);
		funModule.£fund2.eval(funModule.£funw2);

		//* Metto tutto in una stringa
		parmString.clear();
		// The parameter string is the £funps part of the first area followed by the whole second
		// area. All tag lookups (AGG(, BCH(, PARUTE(, MT(, DSM(, DSU(, N() read from this string.
		parmString.eval(funModule.£fund1.£funps.s() + funModule.£fund2.s());

		//* Cancello le variabili in previsione delle estrazioni dalla stringa

		wfCode.clear();
		orderCode.clear();
		commitmentCode.clear();
		transactionCode.clear();
		attachProcess.clear();
		nCode.clear();
		aggregateSuffix.clear();
		batchFlag.clear();
		userParm.clear();
		mailSender.clear();
		mailDest.clear();
		mailText.clear();
		mailSubject.clear();

		//* Recupero le informazioni da stringa

		aggregateSuffix.eval(jaxModule.p_rxatt(parmString.s(), "AGG(", " ", null, null));
		batchFlag.eval(jaxModule.p_rxatt(parmString.s(), "BCH(", " ", null, null));
		userParm.eval(jaxModule.p_rxatt(parmString.s(), "PARUTE(", " ", null, null));

		//***************************************************************************
		// Recupero il codice del workflow e l'ordine
		//***************************************************************************
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval(funModule.£fund1.£funt1);
		oavModule.£oavp1.eval(funModule.£fund1.£funp1);
		oavModule.£oavc1.eval(funModule.£fund1.£funk1);
		// Attribute I/06 gives the workflow code in £oavop and the order code in £oavov from a
		// single call.
		oavModule.£oavat.eval("I/06");
		oavModule.£oav();
		wfCode.eval(oavModule.£oavop);
		orderCode.eval(oavModule.£oavov);

		//***************************************************************************
		// Recupero il codice dell'impegno
		//***************************************************************************
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval(funModule.£fund1.£funt1);
		oavModule.£oavp1.eval(funModule.£fund1.£funp1);
		oavModule.£oavc1.eval(funModule.£fund1.£funk1);
		oavModule.£oavat.eval("I/09");
		oavModule.£oav();

		commitmentCode.eval(oavModule.£oavov);

		//***************************************************************************
		// Recupero l'ultima transazione dell'impegno
		//***************************************************************************
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("F2");
		oavModule.£oavp1.eval(Specials.BLANKS);
		// The last transaction is read on the commitment, so commitmentCode must be set by the
		// I/09 call before this one.
		oavModule.£oavc1.eval(commitmentCode);
		oavModule.£oavat.eval("I/07");
		oavModule.£oav();

		transactionCode.eval(oavModule.£oavov);

		//* Recupero l'attributo J/A00 dell'impegno

		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("F2");
		oavModule.£oavp1.eval(orderCode);
		oavModule.£oavc1.eval(commitmentCode);
		oavModule.£oavat.eval("J/A00");
		oavModule.£oav();

		attachProcess.eval(oavModule.£oavov);
	}

	public void £inizi() {
		// The texts are translated only when the language field is not blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		//** Recupero la descrizione esplosa dell'azienda
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("CN");
		oavModule.£oavp1.eval("AZI");
		oavModule.£oavc1.eval(bModule.b£2$ds.££b£2a);
		oavModule.£oavat.eval("I/01");
		oavModule.£oav();
		// The company description is used as the last line of the attivazione mail body, and that
		// line is left out when the description is blank.
		aziendaDesc.eval(oavModule.£oavsi);
	}

	public void £iniztr() {
		abModule.£a£bdsi.£a£bi_fu.eval("TRA");
		abModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		abModule.£a£bdsi.£a£bi_co.eval(programName);
		abModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		abModule.£a£bdsi.£a£bi_dt.eval("TXT");
		abModule.£a£bdsi.£a£bi_d1.eval("TXT");
		abModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The whole txt array is passed and its element count is sent. The translated values then
		// replace txt, including the labels used in the mail body.
		abModule.£a£bio.eval(txt);
		abModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		abModule.£a£b();
		txt.eval(abModule.£a£bio);
	}

	public void £jax_log() {
	}
}
