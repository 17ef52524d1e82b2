package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC3L;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Pages through V5RDOC3L and collects into £13c the distinct values of one key field, within the
 * group defined by the fields before it.
 */
@Program(name="V5RDOC_B")
public class V5RDOC_B extends RPJProgram
{
	// RPG specs
	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3KEY £Key;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC3L> rec00d;

	// Data Structures
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;
	/**
	 * Element 7 selects the processing mode checked inside the read loop.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	// Strutture dati
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	// Aree dati di lavoro
	@DataDef(dimension = 10,length = 15)
	private QArray<QCharacter> £13c;
	@DataDef(length = 15)
	private QCharacter £g13ps;
	@DataDef(length = 15)
	private QCharacter £g13tp;
	@DataDef(length = 2)
	private QCharacter £g13cm;

	/**
	 * Next free £13c slot, two packed digits, so it holds at most 99; the loop stops once it
	 * exceeds maxrig.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	public enum TAG
	{
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, 
		S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, 
		S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}

	// Indicators 21..26 select how many key fields (1..6) are used to position and read the file
	public void cadl()
	{
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1), true);
		v5rdoc.rçtrig.movel((QBufferedElement) cod$.get(2), true);
		v5rdoc.rçtccl.movel((QBufferedElement) cod$.get(3), true);
		v5rdoc.rçcdcl.movel((QBufferedElement) cod$.get(4), true);
		v5rdoc.rçcdmg.movel((QBufferedElement) cod$.get(5), true);
		v5rdoc.rçcdog.movel((QBufferedElement) cod$.get(6), true);
		
		// Each matching setll replaces the previous position, so if several of 21..26 are on, the
		// highest one decides where reading starts.
		if (qRPJ.qIN.get(21).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc});
		if (qRPJ.qIN.get(22).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig});
		if (qRPJ.qIN.get(23).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl});
		if (qRPJ.qIN.get(24).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl});
		if (qRPJ.qIN.get(25).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg});
		if (qRPJ.qIN.get(26).eq(Specials.ON))
			rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg, v5rdoc.rçcdog});
		
		qRPJ.qLabel(TAG.S1CADL);
		// b is reset after the label, so every jump back to S1CADL refills £13c from slot 1.
		b.eval(1);
		while (qRPJ.qRunnable())
		{
			if(b.le(maxrig)) {
				
				// Reads match one field fewer than the positioning key. For example, with 23 on,
				// setll uses tdoc, trig and tccl, reade matches tdoc and trig, and tccl is the
				// value collected.
				if(qRPJ.qIN.get(21).eq(Specials.ON))
					rec00d.read(qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(22).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(23).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig}, qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(24).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl}, qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(25).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl}, qRPJ.qIN.get(50));
				
				if(qRPJ.qIN.get(26).eq(Specials.ON))
					rec00d.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg}, qRPJ.qIN.get(50));
				
				// Indicator 50 is set when no further record matches the shorter key, which ends
				// the list before maxrig is reached.
				if(qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				
				
				// In LIS_LOO mode the record goes to rigloo(), and this branch neither fills £13c
				// nor advances b.
				if (par$.get(7).eq("LIS_LOO")) {
					rigloo();	
				} else {
					if(qRPJ.qIN.get(21).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçtdoc, true);
					if(qRPJ.qIN.get(22).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçtrig, true);
					if(qRPJ.qIN.get(23).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçtccl, true);
					if(qRPJ.qIN.get(24).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçcdcl, true);
					if(qRPJ.qIN.get(25).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçcdmg, true);
					if(qRPJ.qIN.get(26).eq(Specials.ON))
						£13c.get(b).movel(v5rdoc.rçcdog, true);
					
					// Skipping past every record with the full key makes the next read return the
					// next distinct value, so £13c gets no duplicates.
					if(qRPJ.qIN.get(21).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
					if(qRPJ.qIN.get(22).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig});
					if(qRPJ.qIN.get(23).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl});
					if(qRPJ.qIN.get(24).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl});
					if(qRPJ.qIN.get(25).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg});	
					if(qRPJ.qIN.get(26).eq(Specials.ON))
						rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg, v5rdoc.rçcdog});	
					b.plus(1);
				}
				
				
			} else {
				break;
				
			}
		}		
		
		calg13();
		// Page-down restarts the list just after £g13tp by moving it into the collected field and
		// using setgt.
		if (£g13cm.eq(£Key.£pagdn.byteValue()))
		{
			if(qRPJ.qIN.get(21).eq(Specials.ON))
				v5rdoc.rçtdoc.movel(£g13tp, true);
			if(qRPJ.qIN.get(22).eq(Specials.ON))
				v5rdoc.rçtrig.movel(£g13tp, true);
			if(qRPJ.qIN.get(23).eq(Specials.ON))
				v5rdoc.rçtccl.movel(£g13tp, true);
			if(qRPJ.qIN.get(24).eq(Specials.ON))
				v5rdoc.rçcdcl.movel(£g13tp, true);
			if(qRPJ.qIN.get(25).eq(Specials.ON))
				v5rdoc.rçcdmg.movel(£g13tp, true);
			if(qRPJ.qIN.get(26).eq(Specials.ON))
				v5rdoc.rçcdog.movel(£g13tp, true);
			
			if(qRPJ.qIN.get(21).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			if(qRPJ.qIN.get(22).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig});
			if(qRPJ.qIN.get(23).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl});
			if(qRPJ.qIN.get(24).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			if(qRPJ.qIN.get(25).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg});	 
			if(qRPJ.qIN.get(26).eq(Specials.ON))
				rec00d.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg, v5rdoc.rçcdog});	 
			qRPJ.qJump(TAG.S1CADL);
		}
		// A non-blank £g13ps restarts the list at that value; setll includes an exact match,
		// unlike the setgt used for page-down.
		if (£g13ps.ne(Specials.BLANKS))
		{
			if(qRPJ.qIN.get(21).eq(Specials.ON))
				v5rdoc.rçtdoc.movel(£g13ps, true);
			if(qRPJ.qIN.get(22).eq(Specials.ON))
				v5rdoc.rçtrig.movel(£g13ps, true);
			if(qRPJ.qIN.get(23).eq(Specials.ON))
				v5rdoc.rçtccl.movel(£g13ps, true);
			if(qRPJ.qIN.get(24).eq(Specials.ON))
				v5rdoc.rçcdcl.movel(£g13ps, true);
			if(qRPJ.qIN.get(25).eq(Specials.ON))
				v5rdoc.rçcdmg.movel(£g13ps, true);
			if(qRPJ.qIN.get(26).eq(Specials.ON))
				v5rdoc.rçcdog.movel(£g13ps, true);
			
			if(qRPJ.qIN.get(21).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc});
			if(qRPJ.qIN.get(22).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig});
			if(qRPJ.qIN.get(23).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl});
			if(qRPJ.qIN.get(24).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			if(qRPJ.qIN.get(25).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg});	 
			if(qRPJ.qIN.get(26).eq(Specials.ON))
				rec00d.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtrig, v5rdoc.rçtccl, v5rdoc.rçcdcl, v5rdoc.rçcdmg, v5rdoc.rçcdog});	 
			
			qRPJ.qJump(TAG.S1CADL);
		}
	}

}
