/*
 * Works out the state type of one workflow transition, the element of wfa.dstran at position
 * wwpunt passed in as a parameter. pulini selects that element and clears its flags. legsla and
 * legmas chain the impianto file for the current (wwimpe) and master (wwimas) keys. legatm and
 * legats then scan the action records of the node for each impianto and set the distancing,
 * commercial-product and error flags. elafin turns those flags into xtstat, so the steps must run
 * in this order.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI1L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="WFWFA0_AS")
/**
 * Valuta lo stato della transizione corrente
 */
public class WFWFA0_AS extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 b;
	@Inject private ua3WFA wfa;
	@Inject private ua3G54 g54;

	@DataDef(length=10, value="WFWFA0_AS ")
	private QCharacter programId;
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter sourceId;

	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFATTI1L> wfattir;

	@DataDef(length=10)
	private QCharacter wwnord;
	@DataDef(length=10)
	private QCharacter wwtran;
	@DataDef(length=10)
	private QCharacter wwimpe;
	@DataDef(length=10)
	private QCharacter wwimas;
	@DataDef(packed=true, precision=5)
	private QDecimal wwpunt;
	@DataDef(length=1)
	private QCharacter xxstim;
	@DataDef(length=15)
	private QCharacter xxrise;
	@DataDef(length=10)
	private QCharacter kynord;
	@DataDef(length=10)
	private QCharacter kytran;
	@DataDef(length=10)
	private QCharacter kyimpe;
	@DataDef(packed=true, precision=11)
	private QDecimal counter1;
	@DataDef(packed=true, precision=11)
	private QDecimal counter2;

	@Entry
	public QData[] _params() {
		return new QData[] { wwnord, wwtran, wwimpe, wwimas, wwpunt, wfa.$luo, wfa.$tra, wfa.$arc, wfa.$con, wfa.$csl, wfa.$cse, wfa.$azi, wfa.dsluog, wfa.dstran, wfa.dsarch, wfa.dscond, wfa.dscslu, wfa.dscset, wfa.dsazio };
		}
	
	@Main
	public void _main() {

		/* Pulizia preliminare delle variabili di stima */
		pulini();
		/* Cerco l'impianto... */
		legsla();
		legmas();
		/* Leggo le azioni dell'impianto master e di quello corrente */
		legatm();
		legats();
		/* Faccio la valutazione finale */
		elafin();
	}

	public void pulini() {
		// Positions dstran on element wwpunt. Every later current() call in this program reads or
		// writes that element, so this must run before any flag is set.
		wfa.dstran.get(wwpunt);
		/* Tipo di stato */
		wfa.dstran.current().xtstat.clear();
		/* Ha prodotto commerciale? */
		wfa.dstran.current().xtprca.clear();
		/* Ha assemblaggi di prodotto commerciale? */
		wfa.dstran.current().xtasse.clear();
		/* ... Di distanziamento? */
		wfa.dstran.current().xtdist.clear();
		/* Ha errori segnalati? */
		wfa.dstran.current().xteseg.clear();
		/* Nome logico uscita */
		wfa.dstran.current().xtsnlu.clear();
		/* Transizione successiva futura */
		wfa.dstran.current().xtsnxt.clear();
	}

	public void legsla() {
		// When the current impianto has no record, stim and rise are cleared, so xxrise comes out
		// blank and cannot give state 3 in elafin.
		wfimper.chain(wwimpe);
		if(!qRPJ.qFound(wfimper).b()) {
			wfimper.get().f2stim.clear();
			wfimper.get().f2rise.clear();
		}
		xxstim.eval(wfimper.get().f2stim);
		xxrise.eval(wfimper.get().f2rise);
	}

	public void legmas() {
		// Reuses the same record buffer and overwrites the current impianto's record. That is why
		// legsla copies rise into xxrise first. On not-found, f2fl02 is cleared, so elafin sees no
		// flag 02.
		wfimper.chain(wwimas);
		if(!qRPJ.qFound(wfimper).b()) {
			wfimper.get().f2stim.clear();
			wfimper.get().f2fl02.clear();
		}
	}

	public void legatm() {
		kynord.eval(wwnord);
		kyimpe.eval(wwimas);
		// setll followed by reade with the same key pair reads only the action records of node
		// wwnord and impianto wwimas. The loop stops at the first key that does not match, or at
		// end of file.
		wfattir.setll(new QBufferedData[] { kynord, kyimpe });
		counter1.eval(1);
		while (qRPJ.qRunnable()) {
			wfattir.reade(new QBufferedData[] { kynord, kyimpe });
			if (qRPJ.qEof(wfattir).b()) {
				break;
			}
			/* Azione "4": segnalo il distanziamento */
			if(wfattir.get().f4azio.eq("4")){
				wfa.dstran.current().xtdist.eval("1"); }
			counter1.plus(1);
		}
	}

	public void legats() {
		kynord.eval(wwnord);
		kyimpe.eval(wwimpe);
		wfattir.setll(new QBufferedData[] { kynord, kyimpe });
		counter2.eval(1);
		while (qRPJ.qRunnable()) {
			wfattir.reade(new QBufferedData[] { kynord, kyimpe });
			if (qRPJ.qEof(wfattir).b()) {
				break;
			}
			/* Prodotto commerciale? */
			if(wfattir.get().f4azio.eq("1")){
				wfa.dstran.current().xtprca.eval("1");
			}
			/* Errori segnalati? */
			else if(wfattir.get().f4azio.eq("2")){
				wfa.dstran.current().xteseg.eval("1"); }
			counter2.plus(1);
		}
	}

	public void elafin() {
		/* Flag 02 dell'impianto attivo: tipo di stato 5 */
		if(wfimper.get().f2fl02.eq("1")){
			wfa.dstran.current().xtstat.eval("5");
		}
		/* Errori segnalati: tipo di stato 5 */
		else if(wfa.dstran.current().xteseg.eq("1")){
			wfa.dstran.current().xtstat.eval("5");
		}
		/* Prodotto commerciale: tipo di stato 2 */
		else if(wfa.dstran.current().xtprca.eq("1")){
			wfa.dstran.current().xtstat.eval("2");
		}
		/* Distanziamento con risorsa impostata: tipo di stato 3 */
		else if(wfa.dstran.current().xtdist.eq("1") && xxrise.ne(RPJProgramSupport.Specials.BLANKS)){
			wfa.dstran.current().xtstat.eval("3");
		}
		/* Altrimenti tipo di stato 5 */
		else {
			wfa.dstran.current().xtstat.eval("5"); }
	}

	public void £inizi() {
	}

}
