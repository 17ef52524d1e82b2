/*
 * Converts, in place, the r$dati text of selected records in two keyed datasets from the field
 * layout of Vuc7RDOC23 to the layout of Vuc7RDOC31. _main runs fese between two hooks that have no
 * statements, then ends the program. fese scans edrecir and then edsendr from the first record. A
 * record is converted when its r$ntra is V5RDOC0F, its r$ttra is FIL and its trimmed r$dati length
 * lies between 1112 and 1126. For each such record, fese loads r$dati into inDoc, calls elb to
 * fill outDoc, copies outDoc back into r$dati and updates the record. inDoc and outDoc are
 * instance fields shared by fese and elb, so elb only sees meaningful data after fese has loaded
 * inDoc.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDRECI0L;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The program state is held in instance fields rather than locals. The dataset handles, the two
 * layout buffers and the two counters all live across the calls made by _main and by fese, so any
 * new step must leave them as fese expects them.
 */
@Program(name = "V5UTX06")
public class V5UTX06 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	/**
	 * G9MAIN is the only constant. _main passes it to qRPJ.qLabel just before the program ends.
	 */
	public static enum TAG {G9MAIN}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	
	/**
	 * Input dataset for the first pass of fese, read sequentially and updated record by record.
	 * Being transient, it is left out of Java serialization of the program object, unlike the
	 * fields around it.
	 */
	protected transient QKSDataSet<EDRECI0L> edrecir;
	/**
	 * Second dataset that fese converts, after edrecir is exhausted, using the same filter, length
	 * range and copy logic as the first pass.
	 */
	protected transient QKSDataSet<EDSEND0L> edsendr;

	@DataDef(length = 10, value = "V5UTX06   ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;

	/**
	 * Target layout buffer. elb writes every one of its fields on each call, and fese then copies
	 * the whole structure back over r$dati.
	 */
	private Vuc7RDOC31 outDoc;
	/**
	 * Source layout buffer. fese fills it from r$dati immediately before each call to elb, which
	 * only reads from it.
	 */
	private Vuc7RDOC23 inDoc;

	/**
	 * Holds the trimmed length of r$dati for the record being tested, as a packed number of 9
	 * digits. It is recomputed for every record that passes the V5RDOC0F/FIL filter, before the
	 * range check.
	 */
	@DataDef(precision=9,packed=true)
	private QDecimal rowLength;
	/**
	 * Packed 11-digit counter of records read from edrecir. fese starts it at 1 instead of 0 and
	 * raises it once per record, whatever the record type.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal recordCount;

	/**
	 * Entry point. The three calls run strictly in sequence, and qINLR is switched on only after
	 * fese has returned, so both datasets are fully scanned before the program is marked as
	 * ending.
	 */
	@Main
 	public void _main() {
		
		// imp0 has no statements, so nothing is prepared before fese opens its first scan.
		imp0();

		fese();

		// fin0 has no statements either, so no totals or messages follow the conversion.
		fin0();

		qRPJ.qLabel(TAG.G9MAIN);
		// Setting qINLR ON comes last, after the label, and is the final statement of the program
		// run.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		
	}
	
	
	/**
	 * Empty hook called by _main before fese. Setup code added here runs before either dataset is
	 * positioned.
	 */
	public void imp0()
	{
	}
	
	/**
	 * Empty hook called by _main after fese has processed both datasets.
	 */
	public void fin0()
	{
	}
	
	public void £inizi() {
	}
	

	/**
	 * Two consecutive scans share one pattern: position at LOVAL, then read until end of file or
	 * until qRunnable turns false, filter by r$ntra and r$ttra, check the trimmed length, convert
	 * and update. The second scan starts only when the first loop has broken out, so edrecir is
	 * always finished before edsendr is touched.
	 */
	public void fese() {

		// Positioning at LOVAL places the cursor before the lowest key, so the first read returns
		// the first record of edrecir in key order.
		edrecir.setll(RPJProgramSupport.Specials.LOVAL);
		// rowLength starts cleared to zero, and recordCount is seeded before the first read so
		// that the counter covers the whole scan.
		rowLength.clear();
		recordCount.eval(1);	// contatore di record letti
		
		// The loop has two exits: qRunnable returning false, or the end-of-file break below. A
		// record is therefore never processed after the file is exhausted.
		while (qRPJ.qRunnable())
		{	
			// Each read advances to the next record and also makes it the record that a later
			// update in the same iteration rewrites.
			edrecir.read();
			// After this end-of-file check, the double negation of ne lets a record through only
			// when r$ntra equals V5RDOC0F and r$ttra equals FIL; every other record is counted but
			// left unchanged.
			if(qRPJ.qEof(edrecir).b())
			{
				break;
			}
			// solo i record di tipo V5RDOC0F / FIL
			if(!edrecir.get().r$ntra.ne("V5RDOC0F") && !edrecir.get().r$ttra.ne("FIL"))
			{
				// converte solo i record lunghi tra 1112 e 1126 caratteri
				rowLength.eval(edrecir.get().r$dati.qTrim().qLen());
				// Both bounds are inclusive and the length is taken after trimming. A trimmed
				// length of 1111 or 1127 falls into the empty branch and the record is skipped,
				// while 1112, 1120 or 1126 reach the conversion below.
				if(rowLength.lt(1112) || rowLength.gt(1126))
				{
					
				}
				else
				{
					// Loading the whole r$dati string into inDoc fills its fields from the record
					// text. This has to happen before elb, because elb reads only from inDoc.
					inDoc.eval(edrecir.get().r$dati);
					// elb overwrites every field of outDoc from inDoc or with blanks and zeros, so
					// no value from a previously converted record can carry over.
					elb();
					// Copies the rebuilt outDoc structure back over r$dati. This must follow elb;
					// done earlier, it would write the previous record's conversion.
					edrecir.get().r$dati.eval(outDoc);
					// Rewrites the record fetched by the read of this iteration, with the new
					// r$dati. Records that fail the filter or the length check are never updated.
					edrecir.update();
				}
			}
					
			// Counts every record read, including skipped ones, starting from 1. For example,
			// after three records have been read, recordCount holds 4.
			recordCount.plus(1); // conto qualsiasi record
		
		}
		
		// Second pass over edsendr, positioned at its lowest key so that it starts from the first
		// record regardless of what the first loop did with edrecir.
		edsendr.setll(RPJProgramSupport.Specials.LOVAL);
		rowLength.eval(1);
		// Same exit conditions as the first loop: qRunnable false, or end of file on edsendr.
		while (qRPJ.qRunnable())
		{	
			// The record read here is the one that the update further down rewrites.
			edsendr.read();
			if(qRPJ.qEof(edsendr).b())
			{
				break;
			}
			// As in the first pass, only records with r$ntra equal to V5RDOC0F and r$ttra equal to
			// FIL go on to the length check.
			if(!edsendr.get().r$ntra.ne("V5RDOC0F") && !edsendr.get().r$ttra.ne("FIL"))
			{
				rowLength.eval(edsendr.get().r$dati.qTrim().qLen());
				// Same inclusive range of 1112 to 1126 trimmed characters as in the first pass;
				// out-of-range records are left untouched.
				if(rowLength.lt(1112) || rowLength.gt(1126))
				{
					
				}
				else
				{
					// Conversion sequence identical to the first pass: load inDoc, run elb, copy
					// outDoc back into r$dati, update. The order is required for the same reasons.
					inDoc.eval(edsendr.get().r$dati);
					elb();
					edsendr.get().r$dati.eval(outDoc);
					edsendr.update();
				}
			}
			
			rowLength.plus(1);
		}
		
	}	
		
	// copia il tracciato in ingresso su quello in uscita; i campi senza corrispondente vengono azzerati
	public void elb()
	{
		
		// Each target field takes the same-named source field (r3 in place of r5), and every
		// copied pair has the same declared length, or the same precision and scale. The source
		// fields r5tiog, r5cdog, r5dsog, r5dso2, r5casi and r5conf have no target and are dropped.
		// All 201 fields of outDoc are assigned, so the result depends only on the current inDoc.
		outDoc.r3tdoc.eval(inDoc.r5tdoc);
		outDoc.r3ndoc.eval(inDoc.r5ndoc);
		outDoc.r3nrig.eval(inDoc.r5nrig);
		outDoc.r3trig.eval(inDoc.r5trig);
		outDoc.r3live.eval(inDoc.r5live);
		outDoc.r3stat.eval(inDoc.r5stat);
		outDoc.r3usta.eval(inDoc.r5usta);
		outDoc.r3idoj.eval(inDoc.r5idoj);
		outDoc.r3sssc.eval(inDoc.r5sssc);
		outDoc.r3scen.eval(inDoc.r5scen);
		outDoc.r3oper.eval(inDoc.r5oper);
		outDoc.r3esmo.eval(inDoc.r5esmo);
		outDoc.r3tcds.eval(inDoc.r5tcds);
		outDoc.r3cods.eval(inDoc.r5cods);
		outDoc.r3tccl.eval(inDoc.r5tccl);
		outDoc.r3cdcl.eval(inDoc.r5cdcl);
		outDoc.r3tcdd.eval(inDoc.r5tcdd);
		outDoc.r3cded.eval(inDoc.r5cded);
		outDoc.r3nrri.eval(inDoc.r5nrri);
		outDoc.r3tdor.eval(inDoc.r5tdor);
		outDoc.r3ndor.eval(inDoc.r5ndor);
		outDoc.r3nrir.eval(inDoc.r5nrir);
		// The three groups of document type, number and row fields ending in 1, 2 and 3 exist only
		// in the target layout. Character fields are set to "" and numeric ones to 0 on every row.
		outDoc.r3tdo1.eval("");
		outDoc.r3ndo1.eval("");
		outDoc.r3nri1.eval(0);
		outDoc.r3tdo2.eval("");
		outDoc.r3ndo2.eval("");
		outDoc.r3nri2.eval(0);
		outDoc.r3tdo3.eval("");
		outDoc.r3ndo3.eval("");
		outDoc.r3nri3.eval(0);
		// The header and row fields resume the one-to-one copy here, starting with r3nord, and
		// continue in declaration order.
		outDoc.r3nord.eval(inDoc.r5nord);
		outDoc.r3ncon.eval(inDoc.r5ncon);
		outDoc.r3oraq.eval(inDoc.r5oraq);
		outDoc.r3doaq.eval(inDoc.r5doaq);
		outDoc.r3unms.eval(inDoc.r5unms);
		outDoc.r3qt01.eval(inDoc.r5qt01);
		outDoc.r3qt02.eval(inDoc.r5qt02);
		outDoc.r3qt03.eval(inDoc.r5qt03);
		outDoc.r3qt04.eval(inDoc.r5qt04);
		outDoc.r3qt05.eval(inDoc.r5qt05);
		outDoc.r3unmv.eval(inDoc.r5unmv);
		outDoc.r3fatc.eval(inDoc.r5fatc);
		outDoc.r3q01v.eval(inDoc.r5q01v);
		outDoc.r3q02v.eval(inDoc.r5q02v);
		outDoc.r3q03v.eval(inDoc.r5q03v);
		outDoc.r3q04v.eval(inDoc.r5q04v);
		outDoc.r3q05v.eval(inDoc.r5q05v);
		outDoc.r3list.eval(inDoc.r5list);
		outDoc.r3val1.eval(inDoc.r5val1);
		outDoc.r3val2.eval(inDoc.r5val2);
		outDoc.r3val3.eval(inDoc.r5val3);
		outDoc.r3val4.eval(inDoc.r5val4);
		outDoc.r3val5.eval(inDoc.r5val5);
		outDoc.r3qriv.eval(inDoc.r5qriv);
		outDoc.r3peff.eval(inDoc.r5peff);
		outDoc.r3valr.eval(inDoc.r5valr);
		outDoc.r3camr.eval(inDoc.r5camr);
		outDoc.r3pfra.eval(inDoc.r5pfra);
		outDoc.r3dtcr.eval(inDoc.r5dtcr);
		outDoc.r3dtcc.eval(inDoc.r5dtcc);
		outDoc.r3ccac.eval(inDoc.r5ccac);
		outDoc.r3age1.eval(inDoc.r5age1);
		outDoc.r3age2.eval(inDoc.r5age2);
		outDoc.r3age3.eval(inDoc.r5age3);
		outDoc.r3age4.eval(inDoc.r5age4);
		outDoc.r3per1.eval(inDoc.r5per1);
		outDoc.r3per2.eval(inDoc.r5per2);
		outDoc.r3per3.eval(inDoc.r5per3);
		outDoc.r3per4.eval(inDoc.r5per4);
		outDoc.r3tpr1.eval(inDoc.r5tpr1);
		outDoc.r3tpr2.eval(inDoc.r5tpr2);
		outDoc.r3tpr3.eval(inDoc.r5tpr3);
		outDoc.r3tpr4.eval(inDoc.r5tpr4);
		outDoc.r3prio.eval(inDoc.r5prio);
		outDoc.r3clas.eval(inDoc.r5clas);
		outDoc.r3comm.eval(inDoc.r5comm);
		outDoc.r3reco.eval(inDoc.r5reco);
		outDoc.r3cric.eval(inDoc.r5cric);
		outDoc.r3cont.eval(inDoc.r5cont);
		outDoc.r3vods.eval(inDoc.r5vods);
		outDoc.r3nrfc.eval(inDoc.r5nrfc);
		outDoc.r3nfap.eval(inDoc.r5nfap);
		outDoc.r3dfap.eval(inDoc.r5dfap);
		outDoc.r3cdmg.eval(inDoc.r5cdmg);
		outDoc.r3cdmt.eval(inDoc.r5cdmt);
		outDoc.r3nure.eval(inDoc.r5nure);
		outDoc.r3iddm.eval(inDoc.r5iddm);
		outDoc.r3cam1.eval(inDoc.r5cam1);
		outDoc.r3cam2.eval(inDoc.r5cam2);
		outDoc.r3cam3.eval(inDoc.r5cam3);
		outDoc.r3tcnt.eval(inDoc.r5tcnt);
		outDoc.r3ncnt.eval(inDoc.r5ncnt);
		outDoc.r3nuco.eval(inDoc.r5nuco);
		outDoc.r3locn.eval(inDoc.r5locn);
		outDoc.r3lott.eval(inDoc.r5lott);
		outDoc.r3lote.eval(inDoc.r5lote);
		outDoc.r3tmat.eval(inDoc.r5tmat);
		outDoc.r3nmat.eval(inDoc.r5nmat);
		outDoc.r3ldtf.eval(inDoc.r5ldtf);
		outDoc.r3ldtv.eval(inDoc.r5ldtv);
		outDoc.r3ldtr.eval(inDoc.r5ldtr);
		outDoc.r3dt01.eval(inDoc.r5dt01);
		outDoc.r3dt02.eval(inDoc.r5dt02);
		outDoc.r3dt03.eval(inDoc.r5dt03);
		outDoc.r3dt04.eval(inDoc.r5dt04);
		outDoc.r3dt05.eval(inDoc.r5dt05);
		outDoc.r3dt06.eval(inDoc.r5dt06);
		outDoc.r3dt07.eval(inDoc.r5dt07);
		outDoc.r3dt08.eval(inDoc.r5dt08);
		outDoc.r3dt09.eval(inDoc.r5dt09);
		outDoc.r3dt10.eval(inDoc.r5dt10);
		outDoc.r3cod1.eval(inDoc.r5cod1);
		outDoc.r3cod2.eval(inDoc.r5cod2);
		outDoc.r3cod3.eval(inDoc.r5cod3);
		outDoc.r3cod4.eval(inDoc.r5cod4);
		outDoc.r3cod5.eval(inDoc.r5cod5);
		outDoc.r3cd06.eval(inDoc.r5cd06);
		outDoc.r3cd07.eval(inDoc.r5cd07);
		outDoc.r3cd08.eval(inDoc.r5cd08);
		outDoc.r3cd09.eval(inDoc.r5cd09);
		outDoc.r3cd10.eval(inDoc.r5cd10);
		outDoc.r3num1.eval(inDoc.r5num1);
		outDoc.r3num2.eval(inDoc.r5num2);
		outDoc.r3num3.eval(inDoc.r5num3);
		outDoc.r3num4.eval(inDoc.r5num4);
		outDoc.r3num5.eval(inDoc.r5num5);
		outDoc.r3nr06.eval(inDoc.r5nr06);
		outDoc.r3nr07.eval(inDoc.r5nr07);
		outDoc.r3nr08.eval(inDoc.r5nr08);
		outDoc.r3nr09.eval(inDoc.r5nr09);
		outDoc.r3nr10.eval(inDoc.r5nr10);
		outDoc.r3fl01.eval(inDoc.r5fl01);
		outDoc.r3fl02.eval(inDoc.r5fl02);
		outDoc.r3fl03.eval(inDoc.r5fl03);
		outDoc.r3fl04.eval(inDoc.r5fl04);
		outDoc.r3fl05.eval(inDoc.r5fl05);
		outDoc.r3fl06.eval(inDoc.r5fl06);
		outDoc.r3fl07.eval(inDoc.r5fl07);
		outDoc.r3fl08.eval(inDoc.r5fl08);
		outDoc.r3fl09.eval(inDoc.r5fl09);
		outDoc.r3fl10.eval(inDoc.r5fl10);
		outDoc.r3fl11.eval(inDoc.r5fl11);
		outDoc.r3fl12.eval(inDoc.r5fl12);
		outDoc.r3fl13.eval(inDoc.r5fl13);
		outDoc.r3fl14.eval(inDoc.r5fl14);
		outDoc.r3fl15.eval(inDoc.r5fl15);
		outDoc.r3fl16.eval(inDoc.r5fl16);
		outDoc.r3fl17.eval(inDoc.r5fl17);
		outDoc.r3fl18.eval(inDoc.r5fl18);
		outDoc.r3fl19.eval(inDoc.r5fl19);
		outDoc.r3fl20.eval(inDoc.r5fl20);
		outDoc.r3fl21.eval(inDoc.r5fl21);
		outDoc.r3fl22.eval(inDoc.r5fl22);
		outDoc.r3fl23.eval(inDoc.r5fl23);
		outDoc.r3fl24.eval(inDoc.r5fl24);
		outDoc.r3fl25.eval(inDoc.r5fl25);
		outDoc.r3fl26.eval(inDoc.r5fl26);
		outDoc.r3fl27.eval(inDoc.r5fl27);
		outDoc.r3fl28.eval(inDoc.r5fl28);
		outDoc.r3fl29.eval(inDoc.r5fl29);
		outDoc.r3fl30.eval(inDoc.r5fl30);
		outDoc.r3fl31.eval(inDoc.r5fl31);
		outDoc.r3fl32.eval(inDoc.r5fl32);
		outDoc.r3fl33.eval(inDoc.r5fl33);
		outDoc.r3fl34.eval(inDoc.r5fl34);
		outDoc.r3fl35.eval(inDoc.r5fl35);
		outDoc.r3fl36.eval(inDoc.r5fl36);
		outDoc.r3fl37.eval(inDoc.r5fl37);
		outDoc.r3fl38.eval(inDoc.r5fl38);
		outDoc.r3fl39.eval(inDoc.r5fl39);
		outDoc.r3fl40.eval(inDoc.r5fl40);
		// Flags 41 to 60 exist only in the target layout, which has 60 one-character flags against
		// 40 in the source. They are blanked so that each converted row starts with them empty.
		outDoc.r3fl41.eval("");
		outDoc.r3fl42.eval("");
		outDoc.r3fl43.eval("");
		outDoc.r3fl44.eval("");
		outDoc.r3fl45.eval("");
		outDoc.r3fl46.eval("");
		outDoc.r3fl47.eval("");
		outDoc.r3fl48.eval("");
		outDoc.r3fl49.eval("");
		outDoc.r3fl50.eval("");
		outDoc.r3fl51.eval("");
		outDoc.r3fl52.eval("");
		outDoc.r3fl53.eval("");
		outDoc.r3fl54.eval("");
		outDoc.r3fl55.eval("");
		outDoc.r3fl56.eval("");
		outDoc.r3fl57.eval("");
		outDoc.r3fl58.eval("");
		outDoc.r3fl59.eval("");
		outDoc.r3fl60.eval("");
		// The user, insertion and last-change date, time and user fields are copied as they are,
		// so the conversion keeps the original audit values.
		outDoc.r3uten.eval(inDoc.r5uten);
		outDoc.r3dtin.eval(inDoc.r5dtin);
		outDoc.r3orin.eval(inDoc.r5orin);
		outDoc.r3usin.eval(inDoc.r5usin);
		// r3ogin has no source field and is set to blank, while the other insertion fields beside
		// it keep their copied values.
		outDoc.r3ogin.eval("");
		outDoc.r3dtag.eval(inDoc.r5dtag);
		outDoc.r3orag.eval(inDoc.r5orag);
		outDoc.r3usag.eval(inDoc.r5usag);
		// r3ogag likewise has no source field and is blanked, which completes the assignment of
		// every outDoc field.
		outDoc.r3ogag.eval("");		
	
	}


	
	// tracciato record in uscita
	public static class Vuc7RDOC31 extends QDataStructWrapper {
		/**
		 * Fixed serialization version for the wrapper, matching the one in the enclosing program
		 * and in the input layout.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * fese moves this structure as a whole to and from r$dati with eval, so the order and
		 * declared sizes of these fields determine what is written into each converted record.
		 */
		@DataDef(length = 3)	public QCharacter r3tdoc;
		@DataDef(length = 10)	public QCharacter r3ndoc;
		@DataDef(precision = 4)	public QDecimal r3nrig;
		@DataDef(length = 3)	public QCharacter r3trig;
		@DataDef(length = 1)	public QCharacter r3live;
		@DataDef(length = 2)	public QCharacter r3stat;
		@DataDef(length = 2)	public QCharacter r3usta;
		@DataDef(length = 10)	public QCharacter r3idoj;
		@DataDef(length = 2)	public QCharacter r3sssc;
		@DataDef(length = 15)	public QCharacter r3scen;
		@DataDef(length = 15)	public QCharacter r3oper;
		@DataDef(length = 2)	public QCharacter r3esmo;
		@DataDef(length = 3)	public QCharacter r3tcds;
		@DataDef(length = 15)	public QCharacter r3cods;
		@DataDef(length = 3)	public QCharacter r3tccl;
		@DataDef(length = 15)	public QCharacter r3cdcl;
		@DataDef(length = 3)	public QCharacter r3tcdd;
		@DataDef(length = 15)	public QCharacter r3cded;
		@DataDef(precision = 4)	public QDecimal r3nrri;
		@DataDef(length = 3)	public QCharacter r3tdor;
		@DataDef(length = 10)	public QCharacter r3ndor;
		@DataDef(precision = 4)	public QDecimal r3nrir;
		/**
		 * Slots r3tdo1 to r3nri3 repeat the pattern of r3tdor, r3ndor and r3nrir (3 characters, 10
		 * characters, 4 digits). elb always fills them with blanks and zero.
		 */
		@DataDef(length = 3)	public QCharacter r3tdo1;
		@DataDef(length = 10)	public QCharacter r3ndo1;
		@DataDef(precision = 4)	public QDecimal r3nri1;
		@DataDef(length = 3)	public QCharacter r3tdo2;
		@DataDef(length = 10)	public QCharacter r3ndo2;
		@DataDef(precision = 4)	public QDecimal r3nri2;
		@DataDef(length = 3)	public QCharacter r3tdo3;
		@DataDef(length = 10)	public QCharacter r3ndo3;
		@DataDef(precision = 4)	public QDecimal r3nri3;
		@DataDef(length = 10)	public QCharacter r3nord;
		@DataDef(length = 15)	public QCharacter r3ncon;
		@DataDef(length = 30)	public QCharacter r3oraq;
		@DataDef(precision = 8)	public QDecimal r3doaq;
		@DataDef(length = 2)	public QCharacter r3unms;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3qt01;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3qt02;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3qt03;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3qt04;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3qt05;
		@DataDef(length = 2)	public QCharacter r3unmv;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3fatc;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3q01v;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3q02v;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3q03v;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3q04v;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3q05v;
		@DataDef(length = 3)	public QCharacter r3list;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3val1;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3val2;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3val3;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3val4;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3val5;
		@DataDef(precision = 11, scale = 3)	public QDecimal r3qriv;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3peff;
		@DataDef(length = 4)	public QCharacter r3valr;
		@DataDef(precision = 12, scale = 6)	public QDecimal r3camr;
		@DataDef(precision = 4, scale = 2)	public QDecimal r3pfra;
		@DataDef(precision = 8)	public QDecimal r3dtcr;
		@DataDef(precision = 8)	public QDecimal r3dtcc;
		@DataDef(length = 3)	public QCharacter r3ccac;
		@DataDef(length = 3)	public QCharacter r3age1;
		@DataDef(length = 3)	public QCharacter r3age2;
		@DataDef(length = 3)	public QCharacter r3age3;
		@DataDef(length = 3)	public QCharacter r3age4;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3per1;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3per2;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3per3;
		@DataDef(precision = 21, scale = 6)	public QDecimal r3per4;
		@DataDef(length = 1)	public QCharacter r3tpr1;
		@DataDef(length = 1)	public QCharacter r3tpr2;
		@DataDef(length = 1)	public QCharacter r3tpr3;
		@DataDef(length = 1)	public QCharacter r3tpr4;
		@DataDef(length = 2)	public QCharacter r3prio;
		@DataDef(length = 6)	public QCharacter r3clas;
		@DataDef(length = 10)	public QCharacter r3comm;
		@DataDef(length = 10)	public QCharacter r3reco;
		@DataDef(length = 10)	public QCharacter r3cric;
		@DataDef(length = 15)	public QCharacter r3cont;
		@DataDef(length = 15)	public QCharacter r3vods;
		@DataDef(length = 10)	public QCharacter r3nrfc;
		@DataDef(length = 10)	public QCharacter r3nfap;
		@DataDef(precision = 8)	public QDecimal r3dfap;
		@DataDef(length = 3)	public QCharacter r3cdmg;
		@DataDef(length = 3)	public QCharacter r3cdmt;
		@DataDef(precision = 9)	public QDecimal r3nure;
		@DataDef(precision = 9)	public QDecimal r3iddm;
		@DataDef(length = 4)	public QCharacter r3cam1;
		@DataDef(length = 4)	public QCharacter r3cam2;
		@DataDef(length = 4)	public QCharacter r3cam3;
		@DataDef(length = 2)	public QCharacter r3tcnt;
		@DataDef(length = 15)	public QCharacter r3ncnt;
		@DataDef(precision = 5)	public QDecimal r3nuco;
		@DataDef(length = 12)	public QCharacter r3locn;
		@DataDef(length = 15)	public QCharacter r3lott;
		@DataDef(length = 20)	public QCharacter r3lote;
		@DataDef(length = 3)	public QCharacter r3tmat;
		@DataDef(length = 15)	public QCharacter r3nmat;
		@DataDef(precision = 3)	public QDecimal r3ldtf;
		@DataDef(precision = 3)	public QDecimal r3ldtv;
		@DataDef(precision = 3)	public QDecimal r3ldtr;
		@DataDef(precision = 8)	public QDecimal r3dt01;
		@DataDef(precision = 8)	public QDecimal r3dt02;
		@DataDef(precision = 8)	public QDecimal r3dt03;
		@DataDef(precision = 8)	public QDecimal r3dt04;
		@DataDef(precision = 8)	public QDecimal r3dt05;
		@DataDef(precision = 8)	public QDecimal r3dt06;
		@DataDef(precision = 8)	public QDecimal r3dt07;
		@DataDef(precision = 8)	public QDecimal r3dt08;
		@DataDef(precision = 8)	public QDecimal r3dt09;
		@DataDef(precision = 8)	public QDecimal r3dt10;
		@DataDef(length = 15)	public QCharacter r3cod1;
		@DataDef(length = 15)	public QCharacter r3cod2;
		@DataDef(length = 15)	public QCharacter r3cod3;
		@DataDef(length = 15)	public QCharacter r3cod4;
		@DataDef(length = 15)	public QCharacter r3cod5;
		@DataDef(length = 15)	public QCharacter r3cd06;
		@DataDef(length = 15)	public QCharacter r3cd07;
		@DataDef(length = 15)	public QCharacter r3cd08;
		@DataDef(length = 15)	public QCharacter r3cd09;
		@DataDef(length = 15)	public QCharacter r3cd10;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3num1;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3num2;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3num3;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3num4;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3num5;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3nr06;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3nr07;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3nr08;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3nr09;
		@DataDef(precision = 15, scale = 5)	public QDecimal r3nr10;
		/**
		 * Sixty single-character flags follow. Only r3fl01 to r3fl40 receive values from the
		 * source; elb blanks the rest.
		 */
		@DataDef(length = 1)	public QCharacter r3fl01;
		@DataDef(length = 1)	public QCharacter r3fl02;
		@DataDef(length = 1)	public QCharacter r3fl03;
		@DataDef(length = 1)	public QCharacter r3fl04;
		@DataDef(length = 1)	public QCharacter r3fl05;
		@DataDef(length = 1)	public QCharacter r3fl06;
		@DataDef(length = 1)	public QCharacter r3fl07;
		@DataDef(length = 1)	public QCharacter r3fl08;
		@DataDef(length = 1)	public QCharacter r3fl09;
		@DataDef(length = 1)	public QCharacter r3fl10;
		@DataDef(length = 1)	public QCharacter r3fl11;
		@DataDef(length = 1)	public QCharacter r3fl12;
		@DataDef(length = 1)	public QCharacter r3fl13;
		@DataDef(length = 1)	public QCharacter r3fl14;
		@DataDef(length = 1)	public QCharacter r3fl15;
		@DataDef(length = 1)	public QCharacter r3fl16;
		@DataDef(length = 1)	public QCharacter r3fl17;
		@DataDef(length = 1)	public QCharacter r3fl18;
		@DataDef(length = 1)	public QCharacter r3fl19;
		@DataDef(length = 1)	public QCharacter r3fl20;
		@DataDef(length = 1)	public QCharacter r3fl21;
		@DataDef(length = 1)	public QCharacter r3fl22;
		@DataDef(length = 1)	public QCharacter r3fl23;
		@DataDef(length = 1)	public QCharacter r3fl24;
		@DataDef(length = 1)	public QCharacter r3fl25;
		@DataDef(length = 1)	public QCharacter r3fl26;
		@DataDef(length = 1)	public QCharacter r3fl27;
		@DataDef(length = 1)	public QCharacter r3fl28;
		@DataDef(length = 1)	public QCharacter r3fl29;
		@DataDef(length = 1)	public QCharacter r3fl30;
		@DataDef(length = 1)	public QCharacter r3fl31;
		@DataDef(length = 1)	public QCharacter r3fl32;
		@DataDef(length = 1)	public QCharacter r3fl33;
		@DataDef(length = 1)	public QCharacter r3fl34;
		@DataDef(length = 1)	public QCharacter r3fl35;
		@DataDef(length = 1)	public QCharacter r3fl36;
		@DataDef(length = 1)	public QCharacter r3fl37;
		@DataDef(length = 1)	public QCharacter r3fl38;
		@DataDef(length = 1)	public QCharacter r3fl39;
		@DataDef(length = 1)	public QCharacter r3fl40;
		/**
		 * First of the twenty flags added by the target layout; elb sets each of them to "".
		 */
		@DataDef(length = 1)	public QCharacter r3fl41;
		@DataDef(length = 1)	public QCharacter r3fl42;
		@DataDef(length = 1)	public QCharacter r3fl43;
		@DataDef(length = 1)	public QCharacter r3fl44;
		@DataDef(length = 1)	public QCharacter r3fl45;
		@DataDef(length = 1)	public QCharacter r3fl46;
		@DataDef(length = 1)	public QCharacter r3fl47;
		@DataDef(length = 1)	public QCharacter r3fl48;
		@DataDef(length = 1)	public QCharacter r3fl49;
		@DataDef(length = 1)	public QCharacter r3fl50;
		@DataDef(length = 1)	public QCharacter r3fl51;
		@DataDef(length = 1)	public QCharacter r3fl52;
		@DataDef(length = 1)	public QCharacter r3fl53;
		@DataDef(length = 1)	public QCharacter r3fl54;
		@DataDef(length = 1)	public QCharacter r3fl55;
		@DataDef(length = 1)	public QCharacter r3fl56;
		@DataDef(length = 1)	public QCharacter r3fl57;
		@DataDef(length = 1)	public QCharacter r3fl58;
		@DataDef(length = 1)	public QCharacter r3fl59;
		@DataDef(length = 1)	public QCharacter r3fl60;
		@DataDef(length = 10)	public QCharacter r3uten;
		@DataDef(precision = 8)	public QDecimal r3dtin;
		@DataDef(precision = 6)	public QDecimal r3orin;
		@DataDef(length = 10)	public QCharacter r3usin;
		/**
		 * Exists only in the target layout, between r3usin and r3dtag; elb fills it with blanks.
		 */
		@DataDef(length = 10)	public QCharacter r3ogin;
		@DataDef(precision = 8)	public QDecimal r3dtag;
		@DataDef(precision = 6)	public QDecimal r3orag;
		@DataDef(length = 10)	public QCharacter r3usag;
		/**
		 * Exists only in the target layout; elb blanks it as its last assignment.
		 */
		@DataDef(length = 10)	public QCharacter r3ogag;

	}
	

	
	// tracciato record in ingresso
	public static class Vuc7RDOC23 extends QDataStructWrapper {
		/**
		 * Fixed serialization version for the input wrapper.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * fese fills this structure by eval from r$dati just before elb reads it, so its field
		 * order and sizes decide which characters of the record land in each field.
		 */
		@DataDef(length = 3)	public QCharacter r5tdoc;
		@DataDef(length = 10)	public QCharacter r5ndoc;
		@DataDef(precision = 4)	public QDecimal r5nrig;
		@DataDef(length = 3)	public QCharacter r5trig;
		@DataDef(length = 1)	public QCharacter r5live;
		@DataDef(length = 2)	public QCharacter r5stat;
		@DataDef(length = 2)	public QCharacter r5usta;
		@DataDef(length = 10)	public QCharacter r5idoj;
		@DataDef(length = 2)	public QCharacter r5sssc;
		@DataDef(length = 15)	public QCharacter r5scen;
		/**
		 * The six fields from r5tiog to r5conf sit between r5scen and r5oper and are the only
		 * input fields that elb does not copy, so their contents are lost when a row is converted.
		 */
		@DataDef(length = 3)	public QCharacter r5tiog;
		@DataDef(length = 15)	public QCharacter r5cdog;
		@DataDef(length = 35)	public QCharacter r5dsog;
		@DataDef(length = 35)	public QCharacter r5dso2;
		@DataDef(length = 2)	public QCharacter r5casi;
		@DataDef(length = 20)	public QCharacter r5conf;
		@DataDef(length = 15)	public QCharacter r5oper;
		@DataDef(length = 2)	public QCharacter r5esmo;
		@DataDef(length = 3)	public QCharacter r5tcds;
		@DataDef(length = 15)	public QCharacter r5cods;
		@DataDef(length = 3)	public QCharacter r5tccl;
		@DataDef(length = 15)	public QCharacter r5cdcl;
		@DataDef(length = 3)	public QCharacter r5tcdd;
		@DataDef(length = 15)	public QCharacter r5cded;
		@DataDef(precision = 4)	public QDecimal r5nrri;
		@DataDef(length = 3)	public QCharacter r5tdor;
		@DataDef(length = 10)	public QCharacter r5ndor;
		@DataDef(precision = 4)	public QDecimal r5nrir;
		@DataDef(length = 10)	public QCharacter r5nord;
		@DataDef(length = 15)	public QCharacter r5ncon;
		@DataDef(length = 30)	public QCharacter r5oraq;
		@DataDef(precision = 8)	public QDecimal r5doaq;
		@DataDef(length = 2)	public QCharacter r5unms;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5qt01;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5qt02;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5qt03;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5qt04;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5qt05;
		@DataDef(length = 2)	public QCharacter r5unmv;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5fatc;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5q01v;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5q02v;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5q03v;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5q04v;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5q05v;
		@DataDef(length = 3)	public QCharacter r5list;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5val1;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5val2;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5val3;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5val4;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5val5;
		@DataDef(precision = 11, scale = 3)	public QDecimal r5qriv;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5peff;
		@DataDef(length = 4)	public QCharacter r5valr;
		@DataDef(precision = 12, scale = 6)	public QDecimal r5camr;
		@DataDef(precision = 4, scale = 2)	public QDecimal r5pfra;
		@DataDef(precision = 8)	public QDecimal r5dtcr;
		@DataDef(precision = 8)	public QDecimal r5dtcc;
		@DataDef(length = 3)	public QCharacter r5ccac;
		@DataDef(length = 3)	public QCharacter r5age1;
		@DataDef(length = 3)	public QCharacter r5age2;
		@DataDef(length = 3)	public QCharacter r5age3;
		@DataDef(length = 3)	public QCharacter r5age4;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5per1;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5per2;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5per3;
		@DataDef(precision = 21, scale = 6)	public QDecimal r5per4;
		@DataDef(length = 1)	public QCharacter r5tpr1;
		@DataDef(length = 1)	public QCharacter r5tpr2;
		@DataDef(length = 1)	public QCharacter r5tpr3;
		@DataDef(length = 1)	public QCharacter r5tpr4;
		@DataDef(length = 2)	public QCharacter r5prio;
		@DataDef(length = 6)	public QCharacter r5clas;
		@DataDef(length = 10)	public QCharacter r5comm;
		@DataDef(length = 10)	public QCharacter r5reco;
		@DataDef(length = 10)	public QCharacter r5cric;
		@DataDef(length = 15)	public QCharacter r5cont;
		@DataDef(length = 15)	public QCharacter r5vods;
		@DataDef(length = 10)	public QCharacter r5nrfc;
		@DataDef(length = 10)	public QCharacter r5nfap;
		@DataDef(precision = 8)	public QDecimal r5dfap;
		@DataDef(length = 3)	public QCharacter r5cdmg;
		@DataDef(length = 3)	public QCharacter r5cdmt;
		@DataDef(precision = 9)	public QDecimal r5nure;
		@DataDef(precision = 9)	public QDecimal r5iddm;
		@DataDef(length = 4)	public QCharacter r5cam1;
		@DataDef(length = 4)	public QCharacter r5cam2;
		@DataDef(length = 4)	public QCharacter r5cam3;
		@DataDef(length = 2)	public QCharacter r5tcnt;
		@DataDef(length = 15)	public QCharacter r5ncnt;
		@DataDef(precision = 5)	public QDecimal r5nuco;
		@DataDef(length = 12)	public QCharacter r5locn;
		@DataDef(length = 15)	public QCharacter r5lott;
		@DataDef(length = 20)	public QCharacter r5lote;
		@DataDef(length = 3)	public QCharacter r5tmat;
		@DataDef(length = 15)	public QCharacter r5nmat;
		@DataDef(precision = 3)	public QDecimal r5ldtf;
		@DataDef(precision = 3)	public QDecimal r5ldtv;
		@DataDef(precision = 3)	public QDecimal r5ldtr;
		@DataDef(precision = 8)	public QDecimal r5dt01;
		@DataDef(precision = 8)	public QDecimal r5dt02;
		@DataDef(precision = 8)	public QDecimal r5dt03;
		@DataDef(precision = 8)	public QDecimal r5dt04;
		@DataDef(precision = 8)	public QDecimal r5dt05;
		@DataDef(precision = 8)	public QDecimal r5dt06;
		@DataDef(precision = 8)	public QDecimal r5dt07;
		@DataDef(precision = 8)	public QDecimal r5dt08;
		@DataDef(precision = 8)	public QDecimal r5dt09;
		@DataDef(precision = 8)	public QDecimal r5dt10;
		@DataDef(length = 15)	public QCharacter r5cod1;
		@DataDef(length = 15)	public QCharacter r5cod2;
		@DataDef(length = 15)	public QCharacter r5cod3;
		@DataDef(length = 15)	public QCharacter r5cod4;
		@DataDef(length = 15)	public QCharacter r5cod5;
		@DataDef(length = 15)	public QCharacter r5cd06;
		@DataDef(length = 15)	public QCharacter r5cd07;
		@DataDef(length = 15)	public QCharacter r5cd08;
		@DataDef(length = 15)	public QCharacter r5cd09;
		@DataDef(length = 15)	public QCharacter r5cd10;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5num1;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5num2;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5num3;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5num4;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5num5;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5nr06;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5nr07;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5nr08;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5nr09;
		@DataDef(precision = 15, scale = 5)	public QDecimal r5nr10;
		/**
		 * The source layout has only forty flags, r5fl01 to r5fl40; elb copies each of them to the
		 * target flag with the same number.
		 */
		@DataDef(length = 1)	public QCharacter r5fl01;
		@DataDef(length = 1)	public QCharacter r5fl02;
		@DataDef(length = 1)	public QCharacter r5fl03;
		@DataDef(length = 1)	public QCharacter r5fl04;
		@DataDef(length = 1)	public QCharacter r5fl05;
		@DataDef(length = 1)	public QCharacter r5fl06;
		@DataDef(length = 1)	public QCharacter r5fl07;
		@DataDef(length = 1)	public QCharacter r5fl08;
		@DataDef(length = 1)	public QCharacter r5fl09;
		@DataDef(length = 1)	public QCharacter r5fl10;
		@DataDef(length = 1)	public QCharacter r5fl11;
		@DataDef(length = 1)	public QCharacter r5fl12;
		@DataDef(length = 1)	public QCharacter r5fl13;
		@DataDef(length = 1)	public QCharacter r5fl14;
		@DataDef(length = 1)	public QCharacter r5fl15;
		@DataDef(length = 1)	public QCharacter r5fl16;
		@DataDef(length = 1)	public QCharacter r5fl17;
		@DataDef(length = 1)	public QCharacter r5fl18;
		@DataDef(length = 1)	public QCharacter r5fl19;
		@DataDef(length = 1)	public QCharacter r5fl20;
		@DataDef(length = 1)	public QCharacter r5fl21;
		@DataDef(length = 1)	public QCharacter r5fl22;
		@DataDef(length = 1)	public QCharacter r5fl23;
		@DataDef(length = 1)	public QCharacter r5fl24;
		@DataDef(length = 1)	public QCharacter r5fl25;
		@DataDef(length = 1)	public QCharacter r5fl26;
		@DataDef(length = 1)	public QCharacter r5fl27;
		@DataDef(length = 1)	public QCharacter r5fl28;
		@DataDef(length = 1)	public QCharacter r5fl29;
		@DataDef(length = 1)	public QCharacter r5fl30;
		@DataDef(length = 1)	public QCharacter r5fl31;
		@DataDef(length = 1)	public QCharacter r5fl32;
		@DataDef(length = 1)	public QCharacter r5fl33;
		@DataDef(length = 1)	public QCharacter r5fl34;
		@DataDef(length = 1)	public QCharacter r5fl35;
		@DataDef(length = 1)	public QCharacter r5fl36;
		@DataDef(length = 1)	public QCharacter r5fl37;
		@DataDef(length = 1)	public QCharacter r5fl38;
		@DataDef(length = 1)	public QCharacter r5fl39;
		@DataDef(length = 1)	public QCharacter r5fl40;
		/**
		 * Unlike the target layout, the input has no organisation-style field after r5usin or
		 * after r5usag; that is why elb blanks r3ogin and r3ogag.
		 */
		@DataDef(length = 10)	public QCharacter r5uten;
		@DataDef(precision = 8)	public QDecimal r5dtin;
		@DataDef(precision = 6)	public QDecimal r5orin;
		@DataDef(length = 10)	public QCharacter r5usin;
		@DataDef(precision = 8)	public QDecimal r5dtag;
		@DataDef(precision = 6)	public QDecimal r5orag;
		@DataDef(length = 10)	public QCharacter r5usag;

	}
	
}
