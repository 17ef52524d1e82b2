/*
 * Makes two fix-up passes. The first reads V5PROV0F by relative record number: it moves P§COD1
 * into a blank P§CODM, and it rewrites invoice type and number when the number begins with a year
 * followed by a blank. The second applies the same rewrite to D$COD2/D$COD3 of the TAAGE/£PC
 * elements in D5COSO1L whose D$C097 is nonzero. Both passes write the result back in place.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.D5.gen.D5COSO1L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Sposta P§COD1 in P§CODM quando vuoto e riformatta tipo e numero fattura
 * in V5PROV0F e negli elementi TAAGE/£PC di D5COSO1L.
 */
@Program(name = "V5UTX22")
public class V5UTX22
extends RPJProgram
{
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	
	protected transient QRRDataSet<V5PROV0F> v5provr;
	protected transient QKSDataSet<D5COSO1L> d5cosor;
	
	@DataDef(length=10, value="V5UTX22   ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	@DataDef(precision=11, packed=true)
	private QDecimal counter1;
	@DataDef(precision=11, packed=true)
	private QDecimal counter2;
	
	@Main
	public void _main() { 
 		// With a relative-record file, setll(1) positions at the first record, so the loop reads
 		// the file in physical order.
 		v5provr.setll(1);
 		counter1.eval(1);
 		while (qRPJ.qRunnable())
		{
			v5provr.read();
			if (qRPJ.qEof(v5provr).b()) break;
			// The move happens only when P§CODM is blank. If both fields hold values, both are
			// left as they are.
			if (v5provr.get().pçcod1.ne("")) {
				if (v5provr.get().pçcodm.eq("")) {
					v5provr.get().pçcodm.eval(v5provr.get().pçcod1);
					v5provr.get().pçcod1.eval("");
				}
			}
			// Numero fattura nel formato "AAAA numero": l'anno passa nel tipo fattura
			if (v5provr.get().pçtfat.ne("")) {
				// The rewrite needs these conditions: a type of at most three characters, number
				// positions 1 to 4 between "1000" and "3000" (compared as text), a blank at
				// position 5, and something from position 6 on. For example, type "ABC" with
				// number "2023 145" becomes "FTABC.23." followed by ££b£2a, and the number becomes
				// "145".
				if (v5provr.get().pçtfat.qSubst(4).eq("")) {
					if (v5provr.get().pçnfat.qSubst(1, 4).gt("1000")) {
						if (v5provr.get().pçnfat.qSubst(1, 4).lt("3000")) {
							if (v5provr.get().pçnfat.qSubst(5, 1).eq("")) {
								if (v5provr.get().pçnfat.qSubst(6).ne("")) {
									v5provr.get().pçtfat.eval("FT"+v5provr.get().pçtfat.qSubst(1, 3).s()+"."+v5provr.get().pçnfat.qSubst(3, 2).s()+"."+bModule.b£2$ds.££b£2a.s());
									v5provr.get().pçnfat.eval(v5provr.get().pçnfat.qSubst(6));
								}
							}
						}
					}
				}
			}
			// Every record is rewritten, including ones where neither change applied.
			v5provr.update();
			counter1.plus(1);
		}
 		d5cosor.get().d$tipa.eval("TAAGE");
 		d5cosor.get().d$trot.eval("£PC");
 		d5cosor.setll(new QBufferedData[]{d5cosor.get().d$tipa, d5cosor.get().d$trot});
		counter2.eval(1);
		while (qRPJ.qRunnable())
		{
			// This loop detects the end with qEof instead of an indicator. It stops at the first
			// element whose key is not TAAGE/£PC.
			d5cosor.reade(new QBufferedData[]{d5cosor.get().d$tipa, d5cosor.get().d$trot});
			if (qRPJ.qEof(d5cosor).b()) break;
			// Elements with D$C097 equal to zero are skipped and not rewritten. The counter below
			// still counts them.
			if (d5cosor.get().d$c097.eq(0)==false) {
				// Stessa riformattazione: D$COD2 tipo fattura, D$COD3 numero fattura
				if (d5cosor.get().d$cod2.ne("")) {
					if (d5cosor.get().d$cod2.qSubst(4).eq("")) {
						if (d5cosor.get().d$cod3.qSubst(1, 4).gt("1000")) {
							if (d5cosor.get().d$cod3.qSubst(1, 4).lt("3000")) {
								if (d5cosor.get().d$cod3.qSubst(5, 1).eq("")) {
									if (d5cosor.get().d$cod3.qSubst(6).ne("")) {
										d5cosor.get().d$cod2.eval("FT"+d5cosor.get().d$cod2.qSubst(1, 3).s()+"."+d5cosor.get().d$cod3.qSubst(3, 2).s()+"."+bModule.b£2$ds.££b£2a.s());
										d5cosor.get().d$cod3.eval(d5cosor.get().d$cod3.qSubst(6));
									}
								}
							}
						}
					}
				}
				d5cosor.update();
			}
			counter2.plus(1);
		}
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
	
	
	public void £inizi() {
	}

}
