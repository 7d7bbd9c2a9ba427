package gcla.impl.gc;

import gcla.graphs.GraphDescription;
import gcla.graphs.GraphSeries;
import gcla.graphs.GraphsDefinitionProvider;
import gcla.graphs.GraphsDescription;

import gclog.model.api.GCLogUnits;
import gclog.model.record.CheckpointRecord;
import gclog.model.record.GCRecord;
import gclog.model.record.HeapCommitRecord;
import gclog.model.record.SafepointRecord;

/**
 * GC and Safepoint and related graphs
 */
@GraphsDescription(category = "GC and Safepoint", position = 20, graphs = {
		@GraphDescription(title = "Pause Duration", xlabel = "Elapsed Time", ylabel = "Seconds", position = 10, series = {
			@GraphSeries(source = SafepointRecord.class, distinct_field = "op_name_label", inUnits = GCLogUnits.SECONDS, field = "total_time_ms", label = "{dv}"),
			@GraphSeries(source = GCRecord.class, filter = "isNew", field = "max_thread_delay", inUnits = GCLogUnits.SECONDS, label = "App Thread Alloc Delay Max"),
			@GraphSeries(source = HeapCommitRecord.class, field = "max_delay_ms", inUnits = GCLogUnits.SECONDS, label = "Heap Commit Delay Max"),
			@GraphSeries(source = CheckpointRecord.class, filter = "isPromoted", field = "promo_pause_time_ms", inUnits = GCLogUnits.SECONDS, label = "Checkpoint Promotion")
		}),

	    @GraphDescription(title = "Pause Duration Outside of TTSP", xlabel = "Elapsed Time", position = 20, ylabel = "Seconds", series = {
	    	@GraphSeries(source = SafepointRecord.class, distinct_field = "op_name_label", inUnits = GCLogUnits.SECONDS, field = "total_no_ttsp_time_ms", label = "{dv}"),
			@GraphSeries(source = GCRecord.class, filter = "isNew", field = "max_thread_delay", inUnits = GCLogUnits.SECONDS, label = "App Thread Alloc Delay Max"),
			@GraphSeries(source = HeapCommitRecord.class, field = "max_delay_ms", inUnits = GCLogUnits.SECONDS, label = "Heap Commit Delay Max")
	    }),

    	@GraphDescription(title = "Pause Details", xlabel = "Elapsed Time", ylabel = "Milliseconds", position = 30, series = {
    		@GraphSeries(color = "#47A7B9", source = SafepointRecord.class, field = "cleanup_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Cleanup"),
			@GraphSeries(color = "#AC3E39", source = SafepointRecord.class, field = "ttsp_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Time-to-safepoint"),
        	@GraphSeries(color = "#92AB61", source = SafepointRecord.class, field = "op_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Operation Time"),
        	@GraphSeries(color = "#DF833E", source = CheckpointRecord.class, field = "promo_pause_time_ms", filter = "isPromoted", inUnits = GCLogUnits.MILLISECONDS, label = "Promoted Checkpoint Time")
        }),

        @GraphDescription(title = "Suspend", xlabel = "Elapsed Time", ylabel = "Milliseconds", position = 40, series = {
			@GraphSeries(color = "#47A7B9", source = SafepointRecord.class, field = "suspend_ms", label = "Suspend"),
			@GraphSeries(color = "#AC3E39", source = SafepointRecord.class, field = "resuspend_ms", label = "Resuspend")
        }),

        @GraphDescription(title = "Application Thread Allocation Delayed", xlabel = "Elapsed Time", ylabel = "Seconds Threads Are Delayed Waiting to Allocate an Object", position = 50, series = {
            @GraphSeries(color = "#47A7B9", source = GCRecord.class, field = "average_thread_delay", filter = "isNew", label = "New GC App Thread Alloc Delay Average"),
            @GraphSeries(color = "#AC3E39", source = GCRecord.class, field = "max_thread_delay", filter = "isNew", label = "New GC App Thread Alloc Delay Max")
        }),

    	@GraphDescription(title = "Application Heap Commit Delayed", xlabel = "Elapsed Time", ylabel = "Milliseconds Threads Are Delayed Waiting to Commit Memory", position = 60, series = {
    		@GraphSeries(source = HeapCommitRecord.class, field = "avg_delay_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Heap Commit Delay Average"),
    		@GraphSeries(source = HeapCommitRecord.class, field = "max_delay_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Heap Commit Delay Max")
	    }),

    	@GraphDescription(title = "Application Thread Delays Count", xlabel = "Elapsed Time", ylabel = "Number of Delays", position = 70, series = {
    		@GraphSeries(source = HeapCommitRecord.class, field = "num_delays", label = "Application Heap Commit Delays"),
			@GraphSeries(source = GCRecord.class, field = "delays", filter = "isNew", label = "New GC App Threads Allocation Delays")
		}),

    	@GraphDescription(title = "Promoted and Long Checkpoint Details", xlabel = "Elapsed Time", ylabel = "Milliseconds", position = 80, series = {
			@GraphSeries(color = "#3774A6", source = CheckpointRecord.class, field = "threads_lock_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Taking Threads Lock"),
			@GraphSeries(color = "#D91414", source = CheckpointRecord.class, field = "promo_notify_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Notify Time"),
			@GraphSeries(color = "#92AB61", source = CheckpointRecord.class, field = "promo_time_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Time Being Promoted"),
			@GraphSeries(color = "#826B9A", source = CheckpointRecord.class, field = "promo_wakeup_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Wakeup Time"),
			@GraphSeries(color = "#DF833E", source = CheckpointRecord.class, field = "avg_self_closure_dur", inUnits = GCLogUnits.MILLISECONDS, label = "Average Self Closure Time"),
			@GraphSeries(color = "#9EB6D2", source = CheckpointRecord.class, field = "avg_thread_closure_dur", inUnits = GCLogUnits.MILLISECONDS, label = "Average Thread Closure Time"),
			@GraphSeries(color = "#DCA7A6", source = CheckpointRecord.class, field = "checkpoint_time_ms", inUnits = GCLogUnits.MILLISECONDS, label = "Checkpoint Time")
	    })
	})
public class GCAndSafepointGraphsDescription extends GraphsDefinitionProvider {}
